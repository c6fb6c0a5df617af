package daldero;

import java.io.Serializable;

/**
 * A report parameter: its id, the label shown for it and the group it is listed under.
 */
public class LaudoParametro implements Serializable {

    private String id;
    private String label;
    private String grupo;

    /**
     * Leaves id, label and grupo null until their setters are called.
     */
    public LaudoParametro() {

    }

    /**
     * DaldeRoTagTest expects these printed as JSON in the order id, label, grupo, e.g.
     * {"id":"id1","label":"label 1","grupo":"grupo"}.
     */
    public LaudoParametro(String id, String label, String grupo) {
        this.id = id;
        this.label = label;
        this.grupo = grupo;
    }

    /**
     * @return the id
     */
    public String getId() {
        return id;
    }

    /**
     * @param id the id to set
     */
    public void setId(String id) {
        this.id = id;
    }

    /**
     * @return the label
     */
    public String getLabel() {
        return label;
    }

    /**
     * @param label the label to set
     */
    public void setLabel(String label) {
        this.label = label;
    }

    /**
     * @return the grupo
     */
    public String getGrupo() {
        return grupo;
    }

    /**
     * @param grupo the grupo to set
     */
    public void setGrupo(String grupo) {
        this.grupo = grupo;
    }

}
