package daldero;

import gardelia.utils.JSonConverter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class DaldeRoTag implements Serializable {

    private String tag;
    private String valor;

    public DaldeRoTag() {

    }

    /**
     * @return the tag
     */
    public String getTag() {
        return tag;
    }

    /**
     * @param tag the tag to set
     */
    public void setTag(String tag) {
        this.tag = tag;
    }

    /**
     * @return the valor
     */
    public String getValor() {
        return valor;
    }

    /**
     * @param valor the valor to set
     */
    public void setValor(String valor) {
        this.valor = valor;
    }

    /**
     * @return the part of valor after the first "$", or valor itself when it has none
     */
    public String getValorInterface() {
        // Throws NullPointerException when valor is null. Only the first "$" splits, so "a$b$c"
        // gives "b$c".
        if (valor.contains("$")) {
            return valor.substring(valor.indexOf("$") + 1);
        } else {
            return valor;
        }
    }

    /**
     * Ignores its argument, so the derived value cannot be written back through this setter.
     */
    public void setValorInterface(String valorInterface) {

    }

    /**
     * Two tags are equal when their tag strings match, whatever their valor; hashCode follows
     * the tag to match.
     */
    @Override
    public boolean equals(Object o) {

        // The same object is always equal; a null tag, a null argument or a non-tag object makes
        // this return false instead of throwing.
        try {
            DaldeRoTag tmp = (DaldeRoTag) o;
            return o == this || tmp.getTag().equals(getTag());
        } catch (Exception e) {

        }
        return false;
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(getTag());
    }

    /**
     * Prints four sample parameters as JSON.
     */
    public static void main(String[] args) {
        try {

            List<LaudoParametro> pr = new ArrayList<LaudoParametro>();
            pr.add(new LaudoParametro("id1", "label 1", "grupo"));
            pr.add(new LaudoParametro("id2", "label 2", "grupo"));
            pr.add(new LaudoParametro("id3", "label 3", "grupo2"));
            pr.add(new LaudoParametro("id4", "label 4", "grupo2"));

            System.out.println(JSonConverter.toJson(pr));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
