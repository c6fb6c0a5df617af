package daldero;

import java.io.Serializable;
import java.util.List;

/**
 * One printed page of a report: its page number, the tags filled in on it and a sample count, held
 * as plain fields with no checks.
 */
public class LaudoPrinterPage implements Serializable {

    private int page;
    /**
     * Stored and returned by reference, so callers share the same list; it stays null until set.
     */
    private List<DaldeRoTag> tags;
    private int numeroAmostras;

    /**
     * @return the page
     */
    public int getPage() {
        return page;
    }

    /**
     * @param page the page to set
     */
    public void setPage(int page) {
        this.page = page;
    }

    /**
     * @return the tags
     */
    public List<DaldeRoTag> getTags() {
        return tags;
    }

    /**
     * @param tags the tags to set
     */
    public void setTags(List<DaldeRoTag> tags) {
        this.tags = tags;
    }

    /**
     * @return the numeroAmostras
     */
    public int getNumeroAmostras() {
        return numeroAmostras;
    }

    /**
     * @param numeroAmostras the numeroAmostras to set
     */
    public void setNumeroAmostras(int numeroAmostras) {
        this.numeroAmostras = numeroAmostras;
    }

}
