/*
 * Holds one routine item as a Jackson-serialized bean. It carries its own id, nullable ids of
 * related records, and view_ fields with descriptive values read along with the row. Two pieces of
 * logic use these fields. leitura_bloqueada decides from the lock flag and the user whether
 * reading is blocked, and leitura_habilitada is its negation. loadResumo fetches the item's
 * samples through DAO_LAB and builds the multi-line text kept in resumo. equals and hashCode use
 * only id, so instances loaded separately for the same row match in sets and maps.
 */
package gardelia.analise;

import gardelia.campos.Rotinaitem_resumo_campoconfiguracoes;
import gardelia.dao.DAO_LAB;
import gardelia.users.Usuario;

import com.fasterxml.jackson.annotation.JsonFilter;
import com.fasterxml.jackson.annotation.JsonIgnore;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * Serialization goes through the property filter registered under this id, so the ObjectMapper
 * that writes this object must supply a filter with that name.
 */
@JsonFilter("insert_update_filter")
public class RotinaItem implements Serializable{

    /**
     * Primitive, so an item that has not been saved keeps 0, and equals treats all such items as
     * the same.
     */
    private long id;
    private String analista;
    private Date data;
    private Date data_aprovacao;
    private String descricao;
    private int numeroduplicatas;
    private int quantidade;
    /**
     * Boxed Long ids of related records, so each can be null where the relation is unset, unlike
     * the primitive id.
     */
    private Long analise;
    private Long metodo;
    private Long rotina;
    private Long metodopreparacao;

    /**
     * Descriptive values read together with the row; toString, leitura_bloqueada and loadResumo
     * read them instead of querying again.
     */
    private String view_rotina_numero_ano;
    private String view_metodo_nome;
    private String view_analista_padrao;
    private boolean view_metodo_acreditado;
    private int view_capacidade_tipo;
    private int view_capacidade_valor;
    private int view_metodo_ordem;
    private String view_analise_nome;
    private boolean view_analise_travar_leitura;
    /**
     * Kept out of JSON; it stays null until loadResumo fills it or setResumo is called.
     */
    @JsonIgnore
    private String resumo;

    /**
     * Equality rests on id alone: a null argument throws NullPointerException and another type
     * throws ClassCastException, and both are caught as false. A subclass instance with the same
     * id counts as equal.
     */
    @Override
    public boolean equals(Object o) {
        try {
            RotinaItem tmp = (RotinaItem) o;
            return tmp.getId() == getId();
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Hashes the same id that equals compares, so equal items land in the same bucket.
     */
    @Override
    public int hashCode() {
        return Long.hashCode(getId());
    }

    /**
     * Prints "null" for either part that has not been loaded.
     */
    public String toString() {
        return view_rotina_numero_ano + " - " + view_metodo_nome;
    }
    
    /**
     * Blocks reading only when the analysis has its read lock on. Then administrators and users
     * for whom isCeres is true pass, and anyone else is blocked unless their login equals analista
     * exactly. A null analista therefore blocks every non-exempt user. The user is only
     * dereferenced when the lock is on.
     */
    @JsonIgnore
    public boolean leitura_bloqueada(Usuario usuario) {
        if (view_analise_travar_leitura) {
            if (usuario.isAdministrador() || usuario.isCeres()) {
                return false;
            }
            
            return !usuario.getLogin().equals(analista);
        }
        
        return false;
    }
    
    @JsonIgnore
    public boolean leitura_habilitada(Usuario usuario) {
        return !leitura_bloqueada(usuario);
    }
    
    /**
     * Filters the summary view by this item's id. The result is a fixed-size list backed by the
     * returned array, and DAO errors reach the caller.
     */
    @JsonIgnore
    public List<Rotinaitem_resumo_campoconfiguracoes> getResumoCampos(DAO_LAB dao) throws Exception {
        String query = "view_rotinaitem_resumo_campoconfiguracoes?rotinaitem=eq." + getId();
        
        return Arrays.asList(dao.listObject(Rotinaitem_resumo_campoconfiguracoes[].class, query));
    }

    /**
     * Builds resumo as the method name, optionally " - Análista: X", then the sample ranges, a
     * total line, and a controls line when any exist. Errors are printed and swallowed, leaving
     * resumo with whatever had been appended so far.
     */
    public void loadResumo(DAO_LAB dao) {
        try {

            // Restarts resumo on each call, so repeated loads do not accumulate text.
            resumo = getView_metodo_nome();
            resumo += getView_analista_padrao() == null || getView_analista_padrao().equals("") ? "" : " - Análista: " + getView_analista_padrao();

            resumo += "\n";

            // Ordering by ordem matters because the range compression below walks the samples in
            // this order and compares each number with the one before it.
            String query = "view_rotinaitemamostra?rotinaitem=eq." + getId() + "&order=ordem";
            List<RotinaItemAmostra> ams = Arrays.asList(dao.listObject(RotinaItemAmostra[].class, query));
            List<RotinaItemAmostra> amostras = new ArrayList<>();
            List<RotinaItemAmostra> amostras_controles = new ArrayList<>();
            
            for (RotinaItemAmostra am : ams) {
                // A positive view_amostracontrole marks a control sample. Controls are kept out of
                // the ranges and the total and listed separately.
                if (am.getView_amostracontrole() > 0) {
                    amostras_controles.add(am);
                } else {
                    amostras.add(am);
                }
            }

            // ultimaAmostra is the previous number, anteriorAmostra is the start of the open run,
            // and 0 means no sample has been seen yet. Numbers 5,6,7,10,12 give "5 à 7 - 10 - 12".
            long ultimaAmostra = 0, anteriorAmostra = 0;
            int contador = 0;

            for (RotinaItemAmostra am : amostras) {
                contador++;

                // A lone sample is written as its bare number.
                if (amostras.size() == 1) {
                    resumo += am.getView_amostra_numero();

                } else if (contador == amostras.size()) {
                    // The last sample closes the open run. After a gap it writes " à prev" if the
                    // run spans more than one number, then " - n". A number one past the previous
                    // writes " à n". Any other number writes nothing.
                    if (am.getView_amostra_numero() > ultimaAmostra + 1) {
                        if (ultimaAmostra != anteriorAmostra) {
                            resumo += " à " + ultimaAmostra;
                        }
                        resumo += " - " + am.getView_amostra_numero();
                    } else if (am.getView_amostra_numero() == ultimaAmostra + 1) {
                        resumo += " à " + am.getView_amostra_numero();
                    }

                } else {

                    // The first sample opens the first run.
                    if (ultimaAmostra == 0) {
                        resumo += am.getView_amostra_numero();
                        anteriorAmostra = am.getView_amostra_numero();
                    } else if (am.getView_amostra_numero() > ultimaAmostra + 1) {
                        // A gap ends the open run: it appends " à prev" only if the run spans more
                        // than one number, then starts a new run at this number. Consecutive
                        // numbers append nothing and just extend the run.
                        if (ultimaAmostra != anteriorAmostra) {
                            resumo += " à " + ultimaAmostra + " - " + am.getView_amostra_numero();
                            anteriorAmostra = am.getView_amostra_numero();
                        } else {
                            resumo += " - " + am.getView_amostra_numero();
                            anteriorAmostra = am.getView_amostra_numero();
                        }
                    }
                }

                // Updated for every sample, including those that appended nothing, so gaps are
                // always measured from the immediately preceding number.
                ultimaAmostra = am.getView_amostra_numero();
            }
            
            // Counts only non-control samples.
            resumo += "\nTotal de amostras: " + amostras.size();
            
            if (amostras_controles != null && !amostras_controles.isEmpty()) {
                
                String controles = "";
                for (RotinaItemAmostra controle : amostras_controles) {
                    // Puts " | " before every control except the first, giving for example "1: 40
                    // | 2: 41" as ordem: number pairs.
                    controles += controles.equals("") ? "" : " | ";
                    controles += controle.getOrdem() + ": " + controle.getView_amostra_numero();
                }
                
                resumo += "\nControles: " + controles;
            }

        } catch (Exception e) {
            // The failure is only printed, so callers get no signal and must not rely on resumo
            // being complete.
            e.printStackTrace();
        }
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getAnalista() {
        return analista;
    }

    public void setAnalista(String analista) {
        this.analista = analista;
    }

    public Date getData() {
        return data;
    }

    public void setData(Date data) {
        this.data = data;
    }

    public Date getData_aprovacao() {
        return data_aprovacao;
    }

    public void setData_aprovacao(Date data_aprovacao) {
        this.data_aprovacao = data_aprovacao;
    }

    public String getDescricao() {
        return descricao;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }

    public int getNumeroduplicatas() {
        return numeroduplicatas;
    }

    public void setNumeroduplicatas(int numeroduplicatas) {
        this.numeroduplicatas = numeroduplicatas;
    }

    public int getQuantidade() {
        return quantidade;
    }

    public void setQuantidade(int quantidade) {
        this.quantidade = quantidade;
    }

    public Long getAnalise() {
        return analise;
    }

    public void setAnalise(Long analise) {
        this.analise = analise;
    }

    public Long getMetodo() {
        return metodo;
    }

    public void setMetodo(Long metodo) {
        this.metodo = metodo;
    }

    public Long getRotina() {
        return rotina;
    }

    public void setRotina(Long rotina) {
        this.rotina = rotina;
    }

    public Long getMetodopreparacao() {
        return metodopreparacao;
    }

    public void setMetodopreparacao(Long metodopreparacao) {
        this.metodopreparacao = metodopreparacao;
    }

    public String getView_rotina_numero_ano() {
        return view_rotina_numero_ano;
    }

    public void setView_rotina_numero_ano(String view_rotina_numero_ano) {
        this.view_rotina_numero_ano = view_rotina_numero_ano;
    }

    public String getView_metodo_nome() {
        return view_metodo_nome;
    }

    public void setView_metodo_nome(String view_metodo_nome) {
        this.view_metodo_nome = view_metodo_nome;
    }

    public String getView_analista_padrao() {
        return view_analista_padrao;
    }

    public void setView_analista_padrao(String view_analista_padrao) {
        this.view_analista_padrao = view_analista_padrao;
    }

    public boolean isView_metodo_acreditado() {
        return view_metodo_acreditado;
    }

    public void setView_metodo_acreditado(boolean view_metodo_acreditado) {
        this.view_metodo_acreditado = view_metodo_acreditado;
    }

    public int getView_capacidade_tipo() {
        return view_capacidade_tipo;
    }

    public void setView_capacidade_tipo(int view_capacidade_tipo) {
        this.view_capacidade_tipo = view_capacidade_tipo;
    }

    public int getView_capacidade_valor() {
        return view_capacidade_valor;
    }

    public void setView_capacidade_valor(int view_capacidade_valor) {
        this.view_capacidade_valor = view_capacidade_valor;
    }

    public String getResumo() {
        return resumo;
    }

    public void setResumo(String resumo) {
        this.resumo = resumo;
    }

    public int getView_metodo_ordem() {
        return view_metodo_ordem;
    }

    public void setView_metodo_ordem(int view_metodo_ordem) {
        this.view_metodo_ordem = view_metodo_ordem;
    }

    public String getView_analise_nome() {
        return view_analise_nome;
    }

    public void setView_analise_nome(String view_analise_nome) {
        this.view_analise_nome = view_analise_nome;
    }

    public boolean isView_analise_travar_leitura() {
        return view_analise_travar_leitura;
    }

    public void setView_analise_travar_leitura(boolean view_analise_travar_leitura) {
        this.view_analise_travar_leitura = view_analise_travar_leitura;
    }
    
    
}
