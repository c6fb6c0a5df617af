/*
 * Invoice record holding amounts, tax retentions, dates, nullable Long references, integration
 * logs and view_ fields filled from a database view. verificaInsert and verificaUpdate check the
 * discount and derive valorliquido and saldodevedor from valorbruto, desconto, frete and
 * valorpago. They return an error message text, or null when all checks pass. carregaFatura loads
 * a single record by id through a DAO_LAB query on view_fatura. Equality and hashing depend on id
 * alone, and the @JsonIgnore fields stay out of JSON.
 */
package gardelia.fatura;

import gardelia.dao.DAO_LAB;

import com.fasterxml.jackson.annotation.JsonFilter;
import com.fasterxml.jackson.annotation.JsonIgnore;

import java.io.Serializable;
import java.util.Date;

@JsonFilter("insert_update_filter")
public class Fatura implements Serializable {

    private long id;
    /**
     * Together with ano, this forms the "numero/ano" text from toString.
     */
    private long numero;
    private int ano;
    private Date data;
    /**
     * Must lie between 0 and valorbruto, but that range is enforced only in calculaValor.
     */
    private float desconto;
    private String observacao;
    /**
     * Derived in calculaValor as valorliquido minus valorpago, never below zero.
     */
    private float saldodevedor;
    private float valorbruto;
    /**
     * Derived in calculaValor as valorbruto minus desconto plus frete.
     */
    private float valorliquido;
    private float valorpago;
    /**
     * Nullable. verificaInsert rejects a record while this is null.
     */
    private Long cobranca;
    private Long convenio;
    private float frete;
    private String nfse;
    private long rps;
    private Long fazenda;
    private Long servico;
    private String servicodescricao;
    /**
     * calculaValor does not read this field or the retention fields below, so they do not change
     * valorliquido.
     */
    private float descontopedidos;
    private float pis;
    private float confins;
    private float csll;
    private float inss;
    private float irrf;
    private float outrasretencoes;
    private Date datapagamento;
    private long tipotributacao;
    private long exigibilidade;
    private float aliquota;
    private Date cancelamento;
    private String cod_asaas;
    private String dataceres_log;
    private String dataceres_id;
    private Date dataceres_envio;

    private Long boletoconfig_integracao;
    private String integracao_log;
    // Campos Calculados
    private String view_cobranca_nome;
    private String view_convenio_nome;
    private String view_fazenda_nome;
    private String view_fazenda_proprietario;

    private String view_boletoconfig_descricao;

    private String view_boletoconfig_api;
    private String view_boletoconfig_apitoken;
    private String view_boletoconfig_apitoken2;

    /**
     * Helper values kept out of JSON. They start as "" and 0 and change only through their
     * setters.
     */
    @JsonIgnore
    private String ultima_fatura = "";

    @JsonIgnore
    private int qtd_pedidos = 0;

    @JsonIgnore
    private int qtd_aditivos = 0;

    /**
     * Also kept out of JSON, and null until set.
     */
    @JsonIgnore
    private String status;

    /**
     * Runs the cobranca check first, so a record without it is rejected before any amount is
     * recomputed. After that, the first failing amount check returns its message, and null means
     * success.
     */
    public String verificaInsert() throws Exception {
        if (cobranca == null) {
            return "Existem campos obrigatórios que não foram preenchidos!\nCobrança.";
        }
        String calcularValor = calculaValor();
        if (calcularValor != null) {
            return calcularValor;
        }
        return null;
    }

    /**
     * Skips the cobranca check, so a null cobranca passes on update. Only the amounts are checked
     * and recomputed.
     */
    public String verificaUpdate() throws Exception {
        String calcularValor = calculaValor();
        if (calcularValor != null) {
            return calcularValor;
        }
        return null;
    }

    /**
     * Writes valorliquido and saldodevedor as a side effect. If a check fails, both keep their
     * previous values.
     */
    private String calculaValor() throws Exception {
        // Checks the discount against valorbruto before frete is added, so desconto equal to
        // valorbruto is allowed and leaves valorliquido equal to frete.
        if (desconto < 0) {
            return "Valores em Desconto não pode ser negativos!";
        } else if (desconto > valorbruto) {
            return "Valores em Desconto não pode ser maior que valor bruto!";
        }
        // Worked example: valorbruto 100, desconto 10 and frete 5 give 95. The float arithmetic
        // can carry small rounding errors.
        valorliquido = (valorbruto - desconto) + frete;
        // Clamped at zero. With valorliquido 95, valorpago 50 gives 45 and valorpago 120 gives 0,
        // so an overpayment is not kept here.
        saldodevedor = (valorliquido - valorpago) >= 0 ? valorliquido - valorpago : 0;
        return null;
    }

    /**
     * Compares by id alone. A null or non-Fatura argument throws inside the try and yields false.
     */
    @Override
    public boolean equals(Object o) {
        try {
            Fatura tmp = (Fatura) o;
            return tmp.getId() == this.getId();
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public int hashCode() {
        return Long.hashCode(getId());
    }

     /**
      * A numero of 0 or less prints "?". Otherwise it prints numero, a slash, then ano, so numero
      * 15 becomes "15/" followed by the year value.
      */
     @Override
    public String toString() {
        return this.getNumero() > 0 ? this.getNumero() + "/" + this.getAno() : "?";
    }
    
    public String situacao() {
        return "";
    }

    /**
     * Queries view_fatura by the invoice id. Returns the first match, null when nothing is found,
     * or null on any error after printing the stack trace, so callers cannot tell a missing
     * invoice from a failure.
     */
    public static Fatura carregaFatura(long fatura_id, DAO_LAB dao) {
        try {
            Fatura fatura = null;
            // The id is appended to the query text, so id 42 gives "view_fatura?id=eq.42". Since
            // the id is a long, only digits and a minus sign can appear there.
            Fatura x[] = dao.listObject(Fatura[].class, "view_fatura?id=eq." + fatura_id);
            // An empty result leaves fatura null. With several rows, only the first is returned.
            if (x.length > 0) {
                fatura = x[0];
            }
            return fatura;
        } catch (Exception e) {
            // The stack trace goes to standard error and the method continues with null.
            e.printStackTrace();
            return null;
        }

    }

    // ##################################################### GETERS AND SETERS ##################################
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

    public Date getData() {
        return data;
    }

    public void setData(Date data) {
        this.data = data;
    }

    public float getDesconto() {
        return desconto;
    }

    /**
     * Stores any value. The range is checked only when verificaInsert or verificaUpdate runs.
     */
    public void setDesconto(float desconto) {
        this.desconto = desconto;
    }

    public String getObservacao() {
        return observacao;
    }

    public void setObservacao(String observacao) {
        this.observacao = observacao;
    }

    public float getSaldodevedor() {
        return saldodevedor;
    }

    /**
     * A value set here is replaced by calculaValor on the next verifica call.
     */
    public void setSaldodevedor(float saldodevedor) {
        this.saldodevedor = saldodevedor;
    }

    public float getValorbruto() {
        return valorbruto;
    }

    /**
     * Does not recompute valorliquido or saldodevedor. Those follow only after verificaInsert or
     * verificaUpdate.
     */
    public void setValorbruto(float valorbruto) {
        this.valorbruto = valorbruto;
    }

    public float getValorliquido() {
        return valorliquido;
    }

    /**
     * Like saldodevedor, this is overwritten by calculaValor on the next verifica call.
     */
    public void setValorliquido(float valorliquido) {
        this.valorliquido = valorliquido;
    }

    public float getValorpago() {
        return valorpago;
    }

    /**
     * Affects saldodevedor only once calculaValor runs again.
     */
    public void setValorpago(float valorpago) {
        this.valorpago = valorpago;
    }

    public Long getCobranca() {
        return cobranca;
    }

    /**
     * Setting null here makes verificaInsert return its required-field message.
     */
    public void setCobranca(Long cobranca) {
        this.cobranca = cobranca;
    }

    public Long getConvenio() {
        return convenio;
    }

    public void setConvenio(Long convenio) {
        this.convenio = convenio;
    }

    public float getFrete() {
        return frete;
    }

    /**
     * Added to valorliquido in calculaValor after the discount is subtracted.
     */
    public void setFrete(float frete) {
        this.frete = frete;
    }

    public String getNfse() {
        return nfse;
    }

    public void setNfse(String nfse) {
        this.nfse = nfse;
    }

    public long getRps() {
        return rps;
    }

    public void setRps(long rps) {
        this.rps = rps;
    }

    public Long getFazenda() {
        return fazenda;
    }

    public void setFazenda(Long fazenda) {
        this.fazenda = fazenda;
    }

    public Long getServico() {
        return servico;
    }

    public void setServico(Long servico) {
        this.servico = servico;
    }

    public String getServicodescricao() {
        return servicodescricao;
    }

    public void setServicodescricao(String servicodescricao) {
        this.servicodescricao = servicodescricao;
    }

    public float getDescontopedidos() {
        return descontopedidos;
    }

    public void setDescontopedidos(float descontopedidos) {
        this.descontopedidos = descontopedidos;
    }

    public float getPis() {
        return pis;
    }

    public void setPis(float pis) {
        this.pis = pis;
    }

    public float getConfins() {
        return confins;
    }

    public void setConfins(float confins) {
        this.confins = confins;
    }

    public float getCsll() {
        return csll;
    }

    public void setCsll(float csll) {
        this.csll = csll;
    }

    public float getInss() {
        return inss;
    }

    public void setInss(float inss) {
        this.inss = inss;
    }

    public float getIrrf() {
        return irrf;
    }

    public void setIrrf(float irrf) {
        this.irrf = irrf;
    }

    public float getOutrasretencoes() {
        return outrasretencoes;
    }

    public void setOutrasretencoes(float outrasretencoes) {
        this.outrasretencoes = outrasretencoes;
    }

    public Date getDatapagamento() {
        return datapagamento;
    }

    public void setDatapagamento(Date datapagamento) {
        this.datapagamento = datapagamento;
    }

    public long getTipotributacao() {
        return tipotributacao;
    }

    public void setTipotributacao(long tipotributacao) {
        this.tipotributacao = tipotributacao;
    }

    public long getExigibilidade() {
        return exigibilidade;
    }

    public void setExigibilidade(long exigibilidade) {
        this.exigibilidade = exigibilidade;
    }

    public float getAliquota() {
        return aliquota;
    }

    public void setAliquota(float aliquota) {
        this.aliquota = aliquota;
    }

    public Date getCancelamento() {
        return cancelamento;
    }

    public void setCancelamento(Date cancelamento) {
        this.cancelamento = cancelamento;
    }

    public String getView_cobranca_nome() {
        return view_cobranca_nome;
    }

    public void setView_cobranca_nome(String view_cobranca_nome) {
        this.view_cobranca_nome = view_cobranca_nome;
    }

    public String getView_convenio_nome() {
        return view_convenio_nome;
    }

    public void setView_convenio_nome(String view_convenio_nome) {
        this.view_convenio_nome = view_convenio_nome;
    }

    public String getView_fazenda_nome() {
        return view_fazenda_nome;
    }

    public void setView_fazenda_nome(String view_fazenda_nome) {
        this.view_fazenda_nome = view_fazenda_nome;
    }

    public String getView_fazenda_proprietario() {
        return view_fazenda_proprietario;
    }

    public void setView_fazenda_proprietario(String view_fazenda_proprietario) {
        this.view_fazenda_proprietario = view_fazenda_proprietario;
    }

    /**
     * @return the boletoconfig_integracao
     */
    public Long getBoletoconfig_integracao() {
        return boletoconfig_integracao;
    }

    /**
     * @param boletoconfig_integracao the boletoconfig_integracao to set
     */
    public void setBoletoconfig_integracao(Long boletoconfig_integracao) {
        this.boletoconfig_integracao = boletoconfig_integracao;
    }

    /**
     * @return the integracao_log
     */
    public String getIntegracao_log() {
        return integracao_log;
    }

    /**
     * @param integracao_log the integracao_log to set
     */
    public void setIntegracao_log(String integracao_log) {
        this.integracao_log = integracao_log;
    }

    public String getCod_asaas() {
        return cod_asaas;
    }

    public void setCod_asaas(String cod_asaas) {
        this.cod_asaas = cod_asaas;
    }

    public String getDataceres_log() {
        return dataceres_log;
    }

    public void setDataceres_log(String dataceres_log) {
        this.dataceres_log = dataceres_log;
    }

    public String getDataceres_id() {
        return dataceres_id;
    }

    public void setDataceres_id(String dataceres_id) {
        this.dataceres_id = dataceres_id;
    }

    public Date getDataceres_envio() {
        return dataceres_envio;
    }

    public void setDataceres_envio(Date dataceres_envio) {
        this.dataceres_envio = dataceres_envio;
    }

    public String getView_boletoconfig_descricao() {
        return view_boletoconfig_descricao;
    }

    public void setView_boletoconfig_descricao(String view_boletoconfig_descricao) {
        this.view_boletoconfig_descricao = view_boletoconfig_descricao;
    }

    public String getView_boletoconfig_api() {
        return view_boletoconfig_api;
    }

    public void setView_boletoconfig_api(String view_boletoconfig_api) {
        this.view_boletoconfig_api = view_boletoconfig_api;
    }

    public String getView_boletoconfig_apitoken() {
        return view_boletoconfig_apitoken;
    }

    public void setView_boletoconfig_apitoken(String view_boletoconfig_apitoken) {
        this.view_boletoconfig_apitoken = view_boletoconfig_apitoken;
    }

    public String getView_boletoconfig_apitoken2() {
        return view_boletoconfig_apitoken2;
    }

    public void setView_boletoconfig_apitoken2(String view_boletoconfig_apitoken2) {
        this.view_boletoconfig_apitoken2 = view_boletoconfig_apitoken2;
    }

    /**
     * Not serialized, and null until a caller sets it.
     */
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Defaults to "" rather than null, so callers can read it without a null check.
     */
    public String getUltima_fatura() {
        return ultima_fatura;
    }

    public void setUltima_fatura(String ultima_fatura) {
        this.ultima_fatura = ultima_fatura;
    }

    /**
     * Starts at 0 and is not serialized. No method in this class reads it, and the same holds for
     * qtd_aditivos.
     */
    public int getQtd_pedidos() {
        return qtd_pedidos;
    }

    public void setQtd_pedidos(int qtd_pedidos) {
        this.qtd_pedidos = qtd_pedidos;
    }

    public int getQtd_aditivos() {
        return qtd_aditivos;
    }

    public void setQtd_aditivos(int qtd_aditivos) {
        this.qtd_aditivos = qtd_aditivos;
    }
    
}
