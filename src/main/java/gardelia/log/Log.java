/*
 * Represents one row of the log table, read back with DAO_LAB.listObject as ExemploLog does. It
 * has no view_ fields, so the insert_update_filter keeps every property when an entry is written.
 * Equality and hashCode use the id only.
 */
package gardelia.log;

import com.fasterxml.jackson.annotation.JsonFilter;

import java.io.Serializable;
import java.util.Date;

/**
 * One audit entry of the "log" table, written by LogUtils.
 */
@JsonFilter("insert_update_filter")
public class Log implements Serializable {

    private long id;
    private String usuario;
    /**
     * JSonConverter writes this as ISO text rather than as a numeric timestamp.
     */
    private Date data;
    private String tipo;
    private String link;
    private String log;

    @Override
    public boolean equals(Object o) {
        // A null or a non-Log argument throws in the cast or in getId and is answered false.
        try {
            Log tmp = (Log) o;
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

    public String getUsuario() {
        return usuario;
    }

    public void setUsuario(String usuario) {
        this.usuario = usuario;
    }

    public Date getData() {
        return data;
    }

    public void setData(Date data) {
        this.data = data;
    }

    public String getTipo() {
        return tipo;
    }

    public void setTipo(String tipo) {
        this.tipo = tipo;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getLog() {
        return log;
    }

    public void setLog(String log) {
        this.log = log;
    }
}
