/*
 * Serializable record with numero, ano, several dates, ordering flags and view_ details,
 * identified by id alone. loadResumo fills the Jackson-ignored resumo text in several steps. It
 * collects the ids of the caller's RotinaItem list and asks DAO_LAB for the samples behind them.
 * It then splits controls from ordinary samples, compresses the sample numbers into runs, and
 * appends the totals and the control list. resumo stays null until loadResumo or setResumo runs.
 */
package gardelia.analise;

import gardelia.campos.RotinaAmostra;
import gardelia.dao.DAO_LAB;
import gardelia.utils.CampoData;

import com.fasterxml.jackson.annotation.JsonFilter;
import com.fasterxml.jackson.annotation.JsonIgnore;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

@JsonFilter(value = "insert_update_filter")
public class Rotina implements Serializable {
    
    private long id;
    private int ano;
    private Date data_aprovacao;
    private Date data_liberado;
    private String descricao;
    private long numero;
    private Date rotina_data;
    /**
     * loadResumo never updates total_amostras; it counts the samples itself, so the two numbers
     * can differ.
     */
    private int total_amostras;
    /**
     * analise is a nullable Long, while the view_analise_ flags are primitive and read false when
     * unset.
     */
    private Long analise;
    private boolean preparacao;
    private int ordenacao;
    private boolean priorizar_urgentes;
    private Date cancelado;
    private String tipo_intervalo;
    
    private String view_analise_nome;
    private boolean view_analise_nematoide;
    private boolean view_analise_fazenda;
    private boolean view_analise_talhao;
    private int view_quantidade_metodos;    
    
    /**
     * Left out of Jackson output, so a summary built by loadResumo is not serialized.
     */
    @JsonIgnore
    private String resumo;
    
    /**
     * Same id, same routine; any failed cast, including null, returns false, and hashCode follows
     * the id.
     */
    @Override
    public boolean equals(Object o) {
        try {
            Rotina tmp = (Rotina) o;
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
        return (getNumero() > 0 ? getNumero() + "/" + getAno() : "?");
    }
    
    /**
     * Rebuilds resumo from scratch, and ris must be non-null because its size is read and its ids
     * are collected. Any exception is printed and swallowed, including a NumberFormatException
     * from a non-numeric sample number or a failure in the DAO call. resumo then keeps whatever
     * was appended before the failure.
     */
    public void loadResumo(DAO_LAB dao, List<RotinaItem> ris) {
        try {
            resumo = "Criação: " + CampoData.dataToString(rotina_data) + "\n";
            
            resumo += "Quantidade de métodos: " + ris.size() + "\n";
            
            resumo += "Amostras: ";
            List<Long> rotinaitem_ids = new ArrayList<>();
            for (RotinaItem ri : ris) {
                rotinaitem_ids.add(ri.getId());
            }
            
            // The DAO returns the samples in its own order, and the range logic below only
            // compares each number with the one before it, so that order decides how runs are
            // grouped.
            List<RotinaAmostra> ras = dao.fnc_rotima_amostras(rotinaitem_ids);
            List<RotinaAmostra> amostras = new ArrayList<>();
            List<RotinaAmostra> amostras_controles = new ArrayList<>();
            
            for (RotinaAmostra am : ras) {
                // A sample counts as a control only when amostracontrole is non-null and positive;
                // null or 0 leaves it among the ordinary samples.
                if (am.getAmostracontrole() != null && am.getAmostracontrole() > 0) {
                    amostras_controles.add(am);
                } else {
                    amostras.add(am);
                }
            }
            
            // ultimaAmostra is the previous number seen and anteriorAmostra the first number of
            // the current run. They differ only while a run has two or more members.
            long ultimaAmostra = 0;
            long anteriorAmostra = 0;
            int contador = 0;
            for (RotinaAmostra am : amostras) {
                contador++;
                // Parsed as int, so a number outside the int range fails here even though
                // Long.parseLong is used further down.
                int am_numero = Integer.parseInt(am.getNumero());
                
                if (amostras.size() == 1) {
                    resumo += am.getNumero();
                } else if (contador == amostras.size()) { // verificar ultima amostra
                    if (am_numero > (ultimaAmostra + 1)) {
                        if (ultimaAmostra != anteriorAmostra) {
                            resumo += " à " + ultimaAmostra;
                        }
                        resumo += " - " + am.getNumero();
                    } else if (am_numero == (ultimaAmostra + 1)) {
                        resumo += " à " + am.getNumero();
                    }
                } else {
                    // ultimaAmostra still at 0 means nothing has been written yet, so this number
                    // opens the first run.
                    if (ultimaAmostra == 0) {
                        resumo += am.getNumero();
                        anteriorAmostra = Long.parseLong(am.getNumero());
                    } else if (am_numero > (ultimaAmostra + 1)) { // verificar se ha intervalo na sequencia
                        if (ultimaAmostra != anteriorAmostra) {
                            resumo += " à " + ultimaAmostra + " - " + am.getNumero();
                            anteriorAmostra = Long.parseLong(am.getNumero());
                        } else {
                            resumo += " - " + am.getNumero();
                            anteriorAmostra = Long.parseLong(am.getNumero());
                        }
                    }
                    // Updated for every entry except the last, so the last-entry branch compares
                    // against the number just before it.
                    ultimaAmostra = Long.parseLong(am.getNumero());
                }
            }            
            
            // The total counts only the non-control samples; controls follow as "ordem: numero"
            // pairs joined by " | ".
            resumo += "\nTotal de amostras: " + amostras.size();
            if (amostras_controles != null && !amostras_controles.isEmpty()) {
                String controles = "";
                for (RotinaAmostra controle : amostras_controles) {
                    controles += (controles.equals("") ? "" : " | ");
                    controles += controle.getOrdem() + ": " + controle.getNumero();
                }
                resumo += "\nControles: " + controles;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    public long getId() {
        return id;
    }
    
    public void setId(long id) {
        this.id = id;
    }
    
    public int getAno() {
        return ano;
    }
    
    public void setAno(int ano) {
        this.ano = ano;
    }
    
    public Date getData_aprovacao() {
        return data_aprovacao;
    }
    
    public void setData_aprovacao(Date data_aprovacao) {
        this.data_aprovacao = data_aprovacao;
    }
    
    public Date getData_liberado() {
        return data_liberado;
    }
    
    public void setData_liberado(Date data_liberado) {
        this.data_liberado = data_liberado;
    }
    
    public String getDescricao() {
        return descricao;
    }
    
    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }
    
    public long getNumero() {
        return numero;
    }
    
    public void setNumero(long numero) {
        this.numero = numero;
    }
    
    public Date getRotina_data() {
        return rotina_data;
    }
    
    public void setRotina_data(Date rotina_data) {
        this.rotina_data = rotina_data;
    }
    
    public int getTotal_amostras() {
        return total_amostras;
    }
    
    public void setTotal_amostras(int total_amostras) {
        this.total_amostras = total_amostras;
    }
    
    public Long getAnalise() {
        return analise;
    }
    
    public void setAnalise(Long analise) {
        this.analise = analise;
    }
    
    public boolean isPreparacao() {
        return preparacao;
    }
    
    public void setPreparacao(boolean preparacao) {
        this.preparacao = preparacao;
    }
    
    public int getOrdenacao() {
        return ordenacao;
    }
    
    public void setOrdenacao(int ordenacao) {
        this.ordenacao = ordenacao;
    }
    
    public boolean isPriorizar_urgentes() {
        return priorizar_urgentes;
    }
    
    public void setPriorizar_urgentes(boolean priorizar_urgentes) {
        this.priorizar_urgentes = priorizar_urgentes;
    }
    
    public String getTipo_intervalo() {
        return tipo_intervalo;
    }
    
    public void setTipo_intervalo(String tipo_intervalo) {
        this.tipo_intervalo = tipo_intervalo;
    }
    
    public String getView_analise_nome() {
        return view_analise_nome;
    }
    
    public void setView_analise_nome(String view_analise_nome) {
        this.view_analise_nome = view_analise_nome;
    }
    
    public boolean isView_analise_nematoide() {
        return view_analise_nematoide;
    }
    
    public void setView_analise_nematoide(boolean view_analise_nematoide) {
        this.view_analise_nematoide = view_analise_nematoide;
    }
    
    public boolean isView_analise_fazenda() {
        return view_analise_fazenda;
    }
    
    public void setView_analise_fazenda(boolean view_analise_fazenda) {
        this.view_analise_fazenda = view_analise_fazenda;
    }
    
    public boolean isView_analise_talhao() {
        return view_analise_talhao;
    }
    
    public void setView_analise_talhao(boolean view_analise_talhao) {
        this.view_analise_talhao = view_analise_talhao;
    }
    
    public int getView_quantidade_metodos() {
        return view_quantidade_metodos;
    }
    
    public void setView_quantidade_metodos(int view_quantidade_metodos) {
        this.view_quantidade_metodos = view_quantidade_metodos;
    }
    
    public Date getCancelado() {
        return cancelado;
    }
    
    public void setCancelado(Date cancelado) {
        this.cancelado = cancelado;
    }
    
    public String getResumo() {
        return resumo;
    }
    
    public void setResumo(String resumo) {
        this.resumo = resumo;
    }
}
