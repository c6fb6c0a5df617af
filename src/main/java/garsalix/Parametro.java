package garsalix;

import com.fasterxml.jackson.annotation.JsonFilter;
import com.fasterxml.jackson.annotation.JsonIgnore;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@JsonFilter("insert_update_filter")
public class Parametro {
    public static final String NUMERICO = "Numerico";
    public static final String SELECAO_UNICA = "Selecao_Unica";
    public static final String CALCULO = "Calculo";

    private long id;
    private Long recomendacao;
    private String descricao;
    private String formula;
    private String formulaid;
    private String tipo;
    private String opcoes;
    private String padrao;

    /**
     * Two parameters are equal when their ids match; any non-Parametro argument, including null,
     * yields false through the caught cast. hashCode follows the id to match.
     */
    @Override
    public boolean equals(Object o) {
        try {
            Parametro tmp = (Parametro) o;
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
        return descricao;
    }

    @JsonIgnore
    public boolean isResultado() {
        // Throws NullPointerException when tipo is null, since the call is made on the field.
        return tipo.equals(CALCULO);
    }

    @JsonIgnore
    public List<String> getValorOpcoes() {
        if (opcoes != null) {
            return Arrays.asList(opcoes.split(";"));
        }
        return new ArrayList<>();
    }

    @JsonIgnore
    public void setValorOpcoes(List<String> valores) {
        opcoes = "";

        for (int x = 0; x < valores.size(); x++) {
            // Every option but the first gets a separator before it, so an empty option is kept.
            opcoes += (x == 0) ? "" : ";";
            opcoes += valores.get(x);
        }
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
     * @return the formula
     */
    public String getFormula() {
        return formula;
    }

    /**
     * @param formula the formula to set
     */
    public void setFormula(String formula) {
        this.formula = formula;
    }

    /**
     * @return the formulaid
     */
    public String getFormulaid() {
        return formulaid;
    }

    /**
     * @param formulaid the formulaid to set
     */
    public void setFormulaid(String formulaid) {
        this.formulaid = formulaid;
    }

    /**
     * @return the tipo
     */
    public String getTipo() {
        return tipo;
    }

    /**
     * @param tipo the tipo to set
     */
    public void setTipo(String tipo) {
        this.tipo = tipo;
    }

    /**
     * @return the recomendacao
     */
    public Long getRecomendacao() {
        return recomendacao;
    }

    /**
     * @param recomendacao the recomendacao to set
     */
    public void setRecomendacao(Long recomendacao) {
        this.recomendacao = recomendacao;
    }

    /**
     * @return the opcoes
     */
    public String getOpcoes() {
        return opcoes;
    }

    /**
     * @param opcoes the opcoes to set
     */
    public void setOpcoes(String opcoes) {
        this.opcoes = opcoes;
    }

    /**
     * @return the padrao
     */
    public String getPadrao() {
        return padrao;
    }

    /**
     * @param padrao the padrao to set
     */
    public void setPadrao(String padrao) {
        this.padrao = padrao;
    }
}
