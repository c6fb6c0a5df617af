/*
 * Mutable record holding numero and ano, several text fields, dates, a volume count, and a freight
 * flag with its amount, all read and written through plain getters and setters. Identity is the id
 * alone, and toString gives a numero/ano label.
 */
package gardelia.analise;

import java.util.Date;

public class RecebimentoAmostra {

    /**
     * Only field that equals and hashCode read; it stays 0 until setId is called.
     */
    private long id;
    private long numero;
    private int ano;
    private String analise;
    private String remetente;
    private String entreguepor;
    private Date dataentregalab;
    private int qtdevolume;
    /**
     * frete and valorfrete are stored independently, and no method here checks one against the
     * other.
     */
    private boolean frete;
    private float valorfrete;
    private String codigoobjeto;
    private Date dataenviocadastro;
    /**
     * Set to the time the object is built, so a new record has a non-null data until setData
     * replaces it, possibly with null.
     */
    private Date data = new Date();    
    private String observacao;
    
    @Override
    public boolean equals(Object o){
        // A foreign type fails the cast with ClassCastException. null passes the cast but fails at
        // tmp.id with NullPointerException. The catch turns both into false.
        try{
            RecebimentoAmostra tmp = (RecebimentoAmostra) o;
            // Identity is the id alone, so two unsaved records that both still hold id 0 compare
            // equal; hashCode follows the id to match.
            return tmp.id == this.id;
        }catch(Exception e){
            return false;
        }
    }

    @Override
    public int hashCode() {
        return Long.hashCode(id);
    }
    
    @Override
    public String toString(){
        // A numero of 0 or below, including the unset default, gives "?" whatever ano holds;
        // numero 15 with ano 7 gives "15/7".
        return (getNumero() > 0 ? getNumero() + "/" + getAno() : "?");
    }    
    
    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getNumero() {
        return numero;
    }

    public void setNumero(long numero) {
        this.numero = numero;
    }

    public int getAno() {
        return ano;
    }

    public void setAno(int ano) {
        this.ano = ano;
    }

    public String getAnalise() {
        return analise;
    }

    public void setAnalise(String analise) {
        this.analise = analise;
    }

    public String getRemetente() {
        return remetente;
    }

    public void setRemetente(String remetente) {
        this.remetente = remetente;
    }

    public String getEntreguepor() {
        return entreguepor;
    }

    public void setEntreguepor(String entreguepor) {
        this.entreguepor = entreguepor;
    }

    public Date getDataentregalab() {
        return dataentregalab;
    }

    public void setDataentregalab(Date dataentregalab) {
        this.dataentregalab = dataentregalab;
    }

    public int getQtdevolume() {
        return qtdevolume;
    }

    public void setQtdevolume(int qtdevolume) {
        this.qtdevolume = qtdevolume;
    }

    public boolean isFrete() {
        return frete;
    }

    public void setFrete(boolean frete) {
        this.frete = frete;
    }

    public float getValorfrete() {
        return valorfrete;
    }

    public void setValorfrete(float valorfrete) {
        this.valorfrete = valorfrete;
    }

    public String getCodigoobjeto() {
        return codigoobjeto;
    }

    public void setCodigoobjeto(String codigoobjeto) {
        this.codigoobjeto = codigoobjeto;
    }

    public Date getDataenviocadastro() {
        return dataenviocadastro;
    }

    public void setDataenviocadastro(Date dataenviocadastro) {
        this.dataenviocadastro = dataenviocadastro;
    }

    public Date getData() {
        return data;
    }

    public void setData(Date data) {
        this.data = data;
    }

    public String getObservacao() {
        return observacao;
    }

    public void setObservacao(String observacao) {
        this.observacao = observacao;
    }    
}
