package daldero;

import java.io.Serializable;
import java.util.List;

/**
 * Pairs one resource with the ordered pages printed from it.
 */
public class LaudoPrinterSet implements Serializable {

    private DaldeRo laudoResorce;
    /**
     * Kept as given, without copying; null until set, and an empty list means no pages.
     */
    private List<LaudoPrinterPage> paginas;

    /**
     * @return the laudoResorce
     */
    public DaldeRo getLaudoResorce() {
        return laudoResorce;
    }

    /**
     * @param laudoResorce the laudoResorce to set
     */
    public void setLaudoResorce(DaldeRo laudoResorce) {
        this.laudoResorce = laudoResorce;
    }

    /**
     * @return the paginas
     */
    public List<LaudoPrinterPage> getPaginas() {
        return paginas;
    }

    /**
     * @param paginas the paginas to set
     */
    public void setPaginas(List<LaudoPrinterPage> paginas) {
        this.paginas = paginas;
    }

}
