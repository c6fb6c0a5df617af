/*
 * Holds one calibration record of an equipment item, referenced by its id. The record has a date,
 * a maximum error and an expanded uncertainty, and is written through the Jackson
 * insert_update_filter. Identity rests on id alone, and estado is an in-memory marker kept out of
 * JSON.
 */
package gardelia.cadastro;

import com.fasterxml.jackson.annotation.JsonFilter;
import com.fasterxml.jackson.annotation.JsonIgnore;

import java.io.Serializable;
import java.util.Date;

@JsonFilter("insert_update_filter")
public class Calibracao implements Serializable {

    /**
     * Codes stored in estado; nothing in this class reads them.
     */
    public static final int PADRAO = 0;
    public static final int NOVO = 1;
    public static final int EXCLUIR = 2;
    public static final int ALTERAR = 3;
    public static final int ALGO_DEU_ERRADO = 4;

    private long id;
    private Date data;
    private float erromaximo;
    private float incertezaexpandida;
    private Long equipamento;
    /**
     * Not serialized, so it lives only in memory; every new instance starts at PADRAO.
     */
    @JsonIgnore
    private int estado = PADRAO;

    /**
     * Same id-only rule as the other entities: null and other types fall into the catch and return
     * false.
     */
    @Override
    public boolean equals(Object o) {
        try {
            Calibracao tmp = (Calibracao) o;
            return tmp.getId() == getId();
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public int hashCode() {
        return Long.hashCode(getId());
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public Date getData() {
        return data;
    }

    public void setData(Date data) {
        this.data = data;
    }

    public float getErromaximo() {
        return erromaximo;
    }

    public void setErromaximo(float erromaximo) {
        this.erromaximo = erromaximo;
    }

    public float getIncertezaexpandida() {
        return incertezaexpandida;
    }

    public void setIncertezaexpandida(float incertezaexpandida) {
        this.incertezaexpandida = incertezaexpandida;
    }

    public Long getEquipamento() {
        return equipamento;
    }

    public void setEquipamento(Long equipamento) {
        this.equipamento = equipamento;
    }

    public int getEstado() {
        return estado;
    }

    public void setEstado(int estado) {
        this.estado = estado;
    }
}
