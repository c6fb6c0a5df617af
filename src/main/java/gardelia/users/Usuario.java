/*
 * Holds a user's login and two flags, read with JSonConverter. RotinaItemTest shows that either
 * flag, or a login equal to the item's analyst, keeps a locked result entry open for that user.
 */
package gardelia.users;

import com.fasterxml.jackson.annotation.JsonFilter;

import java.io.Serializable;

/**
 * A user of the system: administrators and Ceres users pass the result-entry locks.
 */
@JsonFilter("insert_update_filter")
public class Usuario implements Serializable {

    /**
     * RotinaItemTest compares this with the routine item's analista.
     */
    private String login;
    private boolean administrador;
    private boolean ceres;

    public String getLogin() {
        return login;
    }

    public void setLogin(String login) {
        this.login = login;
    }

    public boolean isAdministrador() {
        return administrador;
    }

    public void setAdministrador(boolean administrador) {
        this.administrador = administrador;
    }

    public boolean isCeres() {
        return ceres;
    }

    public void setCeres(boolean ceres) {
        this.ceres = ceres;
    }
}
