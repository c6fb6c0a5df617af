package gardelia.utils;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.Date;

import javax.swing.JOptionPane;
import javax.swing.text.MaskFormatter;

public class CampoDataHora extends CampoData {

	public CampoDataHora() {
		try {
			// The pattern letters are mask characters, not date symbols: 'd', 'M', 'y', 'H' and
			// 'm' do not map to digit slots the way '#' does, so this mask behaves differently
			// from the "##/##/####" one in the parent.
			MaskFormatter mask = new MaskFormatter("dd/MM/yyyy HH:mm");
			mask.install(this);
			this.addKeyListener(new KeyAdapter() {
				@Override
				public void keyPressed(KeyEvent e) {
					// Unlike the parent, this fills in the date and time without checking that the
					// field is enabled or editable. The parent's F1 listener is still attached, so
					// both fire.
					if (e.getKeyCode() == KeyEvent.VK_F1) {
						CampoDataHora.this.setText(dataHoraToString(new Date()));
					}
				}
			});

		} catch (Exception e) {
			JOptionPane.showMessageDialog(null, "Erro ao criar campo de data", "Atenção!", JOptionPane.ERROR_MESSAGE);
		}
	}

}
