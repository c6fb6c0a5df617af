package gardelia.utils;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.Date;

import javax.swing.JOptionPane;

public class CampoDataHora extends CampoData {

	public CampoDataHora() {
		// The parent installs this mask instead of its date mask, and reads and writes the value
		// with this pattern.
		super("##/##/#### ##:##", "dd/MM/yyyy HH:mm");
		try {
			this.addKeyListener(new KeyAdapter() {
				@Override
				public void keyPressed(KeyEvent e) {
					// The parent's F1 listener is still attached, so both fire; this one fires last
					// and leaves the date and time.
					if (e.getKeyCode() == KeyEvent.VK_F1 && CampoDataHora.this.isEnabled()
							&& CampoDataHora.this.isEditable()) {
						CampoDataHora.this.setText(dataHoraToString(new Date()));
					}
				}
			});

		} catch (Exception e) {
			JOptionPane.showMessageDialog(null, "Erro ao criar campo de data", "Atenção!", JOptionPane.ERROR_MESSAGE);
		}
	}

}
