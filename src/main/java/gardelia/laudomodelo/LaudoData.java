/*
 * Holds one report record as flat text fields grouped by prefix (laudo, pedido, cliente,
 * solicitante, cobranca, responsavel, fazenda), with one getter and one setter per field and no
 * logic linking them. Jackson reads and writes it through those accessors, so each JSON key
 * matches a field name, and it serializes through the filter named insert_update_filter. Equality
 * and hashing rest on laudo_id alone. Set that id before comparing the object or storing it in a
 * hashed collection, and do not change it while it is stored there.
 */
package gardelia.laudomodelo;

import com.fasterxml.jackson.annotation.JsonFilter;

import java.io.Serializable;
import java.util.Objects;

/**
 * With this annotation Jackson looks up the filter id insert_update_filter on every serialization.
 * Under the default ObjectMapper settings, a missing FilterProvider or an unknown id makes
 * serialization fail rather than write all fields, so any mapper that writes this class must
 * register that filter.
 */
@JsonFilter("insert_update_filter")
public class LaudoData implements Serializable{

  /**
   * Every value, including dates, numbers and ids, is kept as a String, so nothing here parses,
   * validates or formats it; the text stays exactly as the caller or the incoming JSON set it.
   * laudo_id is the only field that equals and hashCode read.
   */
  private String laudo_id;
  private String laudo_ano;
  private String laudo_numero;
  /**
   * Stored on its own, apart from laudo_numero and laudo_ano: no setter derives it from them or
   * updates it. A caller that changes one of the three must set the others to keep them
   * consistent.
   */
  private String laudo_numero_ano;
  private String laudo_data;
  private String laudo_realizacao_do_ensaio;     
  private String laudo_referencias; 
  private String laudo_data_aprovacao;

  private String laudo_cancelamento;

  private String pedido_ano;
  private String pedido_numero;
  /**
   * As with laudo_numero_ano, this field is not derived from pedido_numero and pedido_ano.
   */
  private String pedido_numero_ano;
  private String pedido_entrada;
  private String pedido_emissao;
  private String pedido_previsao;
  private String pedido_aprovacao;

  /**
   * The cliente, solicitante and cobranca groups share the suffixes razao_social_nome, email,
   * codigo_integracao and registro_mapa, but each group is independent, so filling one group never
   * fills the others.
   */
  private String cliente_nome;
  private String cliente_razao_social_nome;
  private String cliente_endereco;
  private String cliente_bairro;
  private String cliente_cep;
  private String cliente_cidade;
  private String cliente_email;
  private String cliente_fone;
  private String cliente_contato;
  private String cliente_cpf_cnpj;
  private String cliente_codigo_integracao;
  private String cliente_registro_mapa;
  
  private String solicitante_nome;
  private String solicitante_razao_social_nome;
  private String solicitante_email;
  private String solicitante_codigo_integracao;
  private String solicitante_registro_mapa;

  private String cobranca_nome;
  private String cobranca_razao_social_nome;
  private String cobranca_email;
  private String cobranca_codigo_integracao;
  private String cobranca_registro_mapa;

  private String pedido_convenio;
  private String pedido_cultura;
  
  /**
   * responsavel_id sits beside the nome, cargo and registro fields, but nothing here links them:
   * setting the id neither loads nor checks the other three.
   */
  private String responsavel_id;
  private String responsavel_nome;
  private String responsavel_cargo;
  private String responsavel_registro;

  private String fazenda_nome;
  private String fazenda_proprietario;
  private String fazenda_endereco;
  private String fazenda_cidade;
  private String fazenda_matricula;
  /**
   * Stored independently of pedido_cultura; neither setter touches the other field.
   */
  private String pedido_cultura_id;

  /**
   * Identity is laudo_id alone, so two objects with the same id are equal even if every other
   * field differs. The object itself is always equal; any failure returns false: o null, o of
   * another type, or this or o with a null laudo_id. hashCode follows laudo_id.
   */
  @Override
  public boolean equals(Object o) {
    // The try block turns each failure into false. Casting another type throws ClassCastException.
    // A null o, or a null id on the argument, throws NullPointerException at tmp.getLaudo_id(). A
    // null id on this side alone gives equals(null), which returns false without an exception.
    try {
      LaudoData tmp = (LaudoData) o;
      // o == this is checked first, so an object equals itself even when its laudo_id is null.
      // Example: two objects with laudo_id "15" and different cliente_nome values compare equal.
      return o == this || (tmp.getLaudo_id().equals(getLaudo_id()));
    } catch (Exception e) {
      return false;
    }
  }

  @Override
  public int hashCode() {
    // Objects.hashCode maps a null laudo_id to 0, so every object without an id lands in the same
    // bucket. Because the id is mutable, changing it after the object is a HashSet element or
    // HashMap key leaves it filed under its old hash, where lookups no longer find it.
    return Objects.hashCode(getLaudo_id());
  }

  /**
   * The no-arg constructor leaves every field null; Jackson and other bean tools call it and then
   * fill the fields through the setters.
   */
  public LaudoData() {
  }

  /**
   * Jackson names each property by dropping "get" and lowercasing the leading capital, so
   * getLaudo_id becomes laudo_id and the JSON keys repeat the field names exactly.
   */
  public String getLaudo_id() {
    return laudo_id;
  }

  /**
   * Accepts null without a check. An object with a null id equals only itself and hashes to 0.
   */
  public void setLaudo_id(String laudo_id) {
    this.laudo_id = laudo_id;
  }

  public String getLaudo_ano() {
    return laudo_ano;
  }

  public void setLaudo_ano(String laudo_ano) {
    this.laudo_ano = laudo_ano;
  }

  public String getLaudo_numero() {
    return laudo_numero;
  }

  public void setLaudo_numero(String laudo_numero) {
    this.laudo_numero = laudo_numero;
  }

  public String getLaudo_numero_ano() {
    return laudo_numero_ano;
  }

  public void setLaudo_numero_ano(String laudo_numero_ano) {
    this.laudo_numero_ano = laudo_numero_ano;
  }

  public String getLaudo_data() {
    return laudo_data;
  }

  public void setLaudo_data(String laudo_data) {
    this.laudo_data = laudo_data;
  }

  public String getLaudo_realizacao_do_ensaio() {
    return laudo_realizacao_do_ensaio;
  }

  public void setLaudo_realizacao_do_ensaio(String laudo_realizacao_do_ensaio) {
    this.laudo_realizacao_do_ensaio = laudo_realizacao_do_ensaio;
  }


  public String getPedido_ano() {
    return pedido_ano;
  }

  public void setPedido_ano(String pedido_ano) {
    this.pedido_ano = pedido_ano;
  }

  public String getPedido_numero() {
    return pedido_numero;
  }

  public void setPedido_numero(String pedido_numero) {
    this.pedido_numero = pedido_numero;
  }

  public String getPedido_numero_ano() {
    return pedido_numero_ano;
  }

  public void setPedido_numero_ano(String pedido_numero_ano) {
    this.pedido_numero_ano = pedido_numero_ano;
  }

  public String getPedido_entrada() {
    return pedido_entrada;
  }

  public void setPedido_entrada(String pedido_entrada) {
    this.pedido_entrada = pedido_entrada;
  }

  public String getPedido_emissao() {
    return pedido_emissao;
  }

  public void setPedido_emissao(String pedido_emissao) {
    this.pedido_emissao = pedido_emissao;
  }

  public String getPedido_previsao() {
    return pedido_previsao;
  }

  public void setPedido_previsao(String pedido_previsao) {
    this.pedido_previsao = pedido_previsao;
  }

  public String getPedido_aprovacao() {
    return pedido_aprovacao;
  }

  public void setPedido_aprovacao(String pedido_aprovacao) {
    this.pedido_aprovacao = pedido_aprovacao;
  }

  public String getCliente_endereco() {
    return cliente_endereco;
  }

  public void setCliente_endereco(String cliente_endereco) {
    this.cliente_endereco = cliente_endereco;
  }

  public String getCliente_bairro() {
    return cliente_bairro;
  }

  public void setCliente_bairro(String cliente_bairro) {
    this.cliente_bairro = cliente_bairro;
  }

  public String getCliente_cep() {
    return cliente_cep;
  }

  public void setCliente_cep(String cliente_cep) {
    this.cliente_cep = cliente_cep;
  }

  public String getCliente_cidade() {
    return cliente_cidade;
  }

  public void setCliente_cidade(String cliente_cidade) {
    this.cliente_cidade = cliente_cidade;
  }

  public String getCliente_email() {
    return cliente_email;
  }

  public void setCliente_email(String cliente_email) {
    this.cliente_email = cliente_email;
  }

  public String getCliente_fone() {
    return cliente_fone;
  }

  public void setCliente_fone(String cliente_fone) {
    this.cliente_fone = cliente_fone;
  }

  public String getCliente_contato() {
    return cliente_contato;
  }

  public void setCliente_contato(String cliente_contato) {
    this.cliente_contato = cliente_contato;
  }

  public String getCliente_cpf_cnpj() {
    return cliente_cpf_cnpj;
  }

  public void setCliente_cpf_cnpj(String cliente_cpf_cnpj) {
    this.cliente_cpf_cnpj = cliente_cpf_cnpj;
  }

  public String getSolicitante_nome() {
    return solicitante_nome;
  }

  public void setSolicitante_nome(String solicitante_nome) {
    this.solicitante_nome = solicitante_nome;
  }

  public String getSolicitante_email() {
    return solicitante_email;
  }

  public void setSolicitante_email(String solicitante_email) {
    this.solicitante_email = solicitante_email;
  }

  public String getCobranca_nome() {
    return cobranca_nome;
  }

  public void setCobranca_nome(String cobranca_nome) {
    this.cobranca_nome = cobranca_nome;
  }

  public String getCobranca_email() {
    return cobranca_email;
  }

  public void setCobranca_email(String cobranca_email) {
    this.cobranca_email = cobranca_email;
  }

  public String getPedido_convenio() {
    return pedido_convenio;
  }

  public void setPedido_convenio(String pedido_convenio) {
    this.pedido_convenio = pedido_convenio;
  }

  public String getPedido_cultura() {
    return pedido_cultura;
  }

  public void setPedido_cultura(String pedido_cultura) {
    this.pedido_cultura = pedido_cultura;
  }

  public String getResponsavel_nome() {
    return responsavel_nome;
  }

  public void setResponsavel_nome(String responsavel_nome) {
    this.responsavel_nome = responsavel_nome;
  }

  public String getResponsavel_cargo() {
    return responsavel_cargo;
  }

  public void setResponsavel_cargo(String responsavel_cargo) {
    this.responsavel_cargo = responsavel_cargo;
  }

  public String getResponsavel_registro() {
    return responsavel_registro;
  }

  public void setResponsavel_registro(String responsavel_registro) {
    this.responsavel_registro = responsavel_registro;
  }

  public String getFazenda_nome() {
    return fazenda_nome;
  }

  public void setFazenda_nome(String fazenda_nome) {
    this.fazenda_nome = fazenda_nome;
  }

  public String getFazenda_proprietario() {
    return fazenda_proprietario;
  }

  public void setFazenda_proprietario(String fazenda_proprietario) {
    this.fazenda_proprietario = fazenda_proprietario;
  }

  public String getFazenda_endereco() {
    return fazenda_endereco;
  }

  public void setFazenda_endereco(String fazenda_endereco) {
    this.fazenda_endereco = fazenda_endereco;
  }

  public String getFazenda_cidade() {
    return fazenda_cidade;
  }

  public void setFazenda_cidade(String fazenda_cidade) {
    this.fazenda_cidade = fazenda_cidade;
  }

  public String getFazenda_matricula() {
    return fazenda_matricula;
  }

  public void setFazenda_matricula(String fazenda_matricula) {
    this.fazenda_matricula = fazenda_matricula;
  }

  /**
   * cliente_nome and cliente_razao_social_nome are separate fields, and neither getter falls back
   * to the other when its own value is null.
   */
  public String getCliente_nome() {
    return cliente_nome;
  }

  public void setCliente_nome(String cliente_nome) {
    this.cliente_nome = cliente_nome;
  }

  public String getPedido_cultura_id() {
    return pedido_cultura_id;
  }

  public void setPedido_cultura_id(String pedido_cultura_id) {
    this.pedido_cultura_id = pedido_cultura_id;
  }

  public String getLaudo_referencias() {
    return laudo_referencias;
  }

  public void setLaudo_referencias(String laudo_referencias) {
    this.laudo_referencias = laudo_referencias;
  }

  public String getResponsavel_id() {
    return responsavel_id;
  }

  public void setResponsavel_id(String responsavel_id) {
    this.responsavel_id = responsavel_id;
  }

  public String getLaudo_data_aprovacao() {
    return laudo_data_aprovacao;
  }

  public void setLaudo_data_aprovacao(String laudo_data_aprovacao) {
    this.laudo_data_aprovacao = laudo_data_aprovacao;
  }

  /**
   * Returns whatever text was set. Nothing in this class reads it, so a set value changes neither
   * equals nor hashCode.
   */
  public String getLaudo_cancelamento() {
    return laudo_cancelamento;
  }

  public void setLaudo_cancelamento(String laudo_cancelamento) {
    this.laudo_cancelamento = laudo_cancelamento;
  }

  public String getCliente_codigo_integracao() {
    return cliente_codigo_integracao;
  }

  public void setCliente_codigo_integracao(String cliente_codigo_integracao) {
    this.cliente_codigo_integracao = cliente_codigo_integracao;
  }

  public String getCliente_registro_mapa() {
    return cliente_registro_mapa;
  }

  public void setCliente_registro_mapa(String cliente_registro_mapa) {
    this.cliente_registro_mapa = cliente_registro_mapa;
  }

  public String getSolicitante_codigo_integracao() {
    return solicitante_codigo_integracao;
  }

  public void setSolicitante_codigo_integracao(String solicitante_codigo_integracao) {
    this.solicitante_codigo_integracao = solicitante_codigo_integracao;
  }

  public String getSolicitante_registro_mapa() {
    return solicitante_registro_mapa;
  }

  public void setSolicitante_registro_mapa(String solicitante_registro_mapa) {
    this.solicitante_registro_mapa = solicitante_registro_mapa;
  }

  public String getCobranca_codigo_integracao() {
    return cobranca_codigo_integracao;
  }

  public void setCobranca_codigo_integracao(String cobranca_codigo_integracao) {
    this.cobranca_codigo_integracao = cobranca_codigo_integracao;
  }

  public String getCobranca_registro_mapa() {
    return cobranca_registro_mapa;
  }

  public void setCobranca_registro_mapa(String cobranca_registro_mapa) {
    this.cobranca_registro_mapa = cobranca_registro_mapa;
  }

  /**
   * Like the matching solicitante and cobranca getters below, this returns the stored value only,
   * with no fallback to the plain _nome field of the same group.
   */
  public String getCliente_razao_social_nome() {
    return cliente_razao_social_nome;
  }

  public void setCliente_razao_social_nome(String cliente_razao_social_nome) {
    this.cliente_razao_social_nome = cliente_razao_social_nome;
  }

  public String getSolicitante_razao_social_nome() {
    return solicitante_razao_social_nome;
  }

  public void setSolicitante_razao_social_nome(String solicitante_razao_social_nome) {
    this.solicitante_razao_social_nome = solicitante_razao_social_nome;
  }

  public String getCobranca_razao_social_nome() {
    return cobranca_razao_social_nome;
  }

  public void setCobranca_razao_social_nome(String cobranca_razao_social_nome) {
    this.cobranca_razao_social_nome = cobranca_razao_social_nome;
  }

}
