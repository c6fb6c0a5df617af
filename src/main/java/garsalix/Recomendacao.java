package garsalix;

import com.fasterxml.jackson.annotation.JsonFilter;
import com.fasterxml.jackson.annotation.JsonIgnore;

import java.util.List;

@JsonFilter("insert_update_filter")
public class Recomendacao {

    private long id;
    private boolean ativo;
    private String cultivar;
    private String descricao;
    private String fonte;
    private String observacao;
    private String parametros_dataceres_solo;
    private String relatorio;

    /**
     * Any argument that is not a Recomendacao, including null, makes the cast fail and returns
     * false.
     */
    @Override
    public boolean equals(Object o) {
        try {
            Recomendacao tmp = (Recomendacao) o;
            return tmp.getId() == this.getId();
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public int hashCode() {
        return Long.hashCode(getId());
    }

    @Override
    public String toString() {
        return cultivar;
    }

    @JsonIgnore
    public String[] getParametros_dataceres_solo_array() {
        if (parametros_dataceres_solo == null || parametros_dataceres_solo.equals("")) {
            return new String[]{};
        } else {
            // String.split drops trailing empty strings, so "a;b;" returns two elements.
            return parametros_dataceres_solo.split(";");
        }
    }

    @JsonIgnore
    public void setParametros_dataceres_solo_array(String[] array) {
        parametros_dataceres_solo = "";
        for (int x = 0; x < array.length; x++) {
            if (x > 0) {
                parametros_dataceres_solo += ";";
            }
            parametros_dataceres_solo += array[x];
        }
    }

    @JsonIgnore
    public void setParametros_dataceres_solo_array(List<String> array) {
        String[] tmps = new String[array.size()];
        int x = 0;
        for (String tmp : array) {
            tmps[x++] = tmp;
        }
        setParametros_dataceres_solo_array(tmps);
    }

    /**
     * @return the id
     */
    public long getId() {
        return id;
    }

    /**
     * @param id the id to set
     */
    public void setId(long id) {
        this.id = id;
    }

    /**
     * @return the ativo
     */
    public boolean isAtivo() {
        return ativo;
    }

    /**
     * @param ativo the ativo to set
     */
    public void setAtivo(boolean ativo) {
        this.ativo = ativo;
    }

    /**
     * @return the cultivar
     */
    public String getCultivar() {
        return cultivar;
    }

    /**
     * @param cultivar the cultivar to set
     */
    public void setCultivar(String cultivar) {
        this.cultivar = cultivar;
    }

    /**
     * @return the descricao
     */
    public String getDescricao() {
        return descricao;
    }

    /**
     * @param descricao the descricao to set
     */
    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }

    /**
     * @return the fonte
     */
    public String getFonte() {
        return fonte;
    }

    /**
     * @param fonte the fonte to set
     */
    public void setFonte(String fonte) {
        this.fonte = fonte;
    }

    /**
     * @return the observacao
     */
    public String getObservacao() {
        return observacao;
    }

    /**
     * @param observacao the observacao to set
     */
    public void setObservacao(String observacao) {
        this.observacao = observacao;
    }

    /**
     * @return the parametros_dataceres_solo
     */
    public String getParametros_dataceres_solo() {
        return parametros_dataceres_solo;
    }

    /**
     * @param parametros_dataceres_solo the parametros_dataceres_solo to set
     */
    public void setParametros_dataceres_solo(String parametros_dataceres_solo) {
        this.parametros_dataceres_solo = parametros_dataceres_solo;
    }

    /**
     * @return the relatorio
     */
    public String getRelatorio() {
        return relatorio;
    }

    /**
     * @param relatorio the relatorio to set
     */
    public void setRelatorio(String relatorio) {
        this.relatorio = relatorio;
    }
}
