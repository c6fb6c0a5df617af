/*
 * Holds one sample record as text fields plus a list of NivelInterface entries, with plain getters
 * and setters and no logic linking them. Jackson maps the text fields through the accessors and
 * serializes through the insert_update_filter filter, while niveis stays outside JSON. Equality
 * and hashing rest on amostra_id alone, so that id should be set before the object goes into a
 * hashed collection and should not change while it is there.
 */
package gardelia.laudomodelo;

import gardelia.analise.NivelInterface;

import com.fasterxml.jackson.annotation.JsonFilter;
import com.fasterxml.jackson.annotation.JsonIgnore;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

/**
 * Uses the same filter id as LaudoData, so one registration of insert_update_filter in the
 * mapper's FilterProvider covers both classes.
 */
@JsonFilter("insert_update_filter")
public class LaudoDataAmostra implements Serializable {

  private String amostra_id;
  private String amostra_ano;
  private String amostra_numero;
  private String amostra_numero_ano;
  private String amostra_data;
  private String amostra_descricao;
  private String amostra_profundidade;
  private String amostra_talhao;
  private String amostra_talhao_area;

  /**
   * Both combined description fields are stored values, not built from amostra_descricao,
   * amostra_profundidade and amostra_talhao, so a caller must keep them in step.
   */
  private String amostra_descricao_profundidade;
  private String amostra_descricao_profundidade_talhao;

  private String amostra_laudo_id;

  private String amostra_tipo_analise;
  
  @JsonIgnore
  private List<NivelInterface> niveis;

  /**
   * Equality uses only amostra_id, and the object itself is always equal. A null or foreign-typed
   * argument, or a null amostra_id on either side, returns false. hashCode follows amostra_id.
   */
  @Override
  public boolean equals(Object o) {
    // Same pattern as LaudoData.equals. The catch turns a ClassCastException, or a
    // NullPointerException from a null argument or a null argument id, into false, and the o ==
    // this check lets an object without an id still equal itself.
    try {
      LaudoDataAmostra tmp = (LaudoDataAmostra) o;
      return o == this || (tmp.getAmostra_id().equals(getAmostra_id()));
    } catch (Exception e) {
      return false;
    }
  }

  @Override
  public int hashCode() {
    // A null amostra_id hashes to 0.
    return Objects.hashCode(getAmostra_id());
  }

  public LaudoDataAmostra() {
  }

  public String getAmostra_id() {
    return amostra_id;
  }

  public void setAmostra_id(String amostra_id) {
    this.amostra_id = amostra_id;
  }

  public String getAmostra_ano() {
    return amostra_ano;
  }

  public void setAmostra_ano(String amostra_ano) {
    this.amostra_ano = amostra_ano;
  }

  public String getAmostra_numero() {
    return amostra_numero;
  }

  public void setAmostra_numero(String amostra_numero) {
    this.amostra_numero = amostra_numero;
  }

  public String getAmostra_numero_ano() {
    return amostra_numero_ano;
  }

  public void setAmostra_numero_ano(String amostra_numero_ano) {
    this.amostra_numero_ano = amostra_numero_ano;
  }

  public String getAmostra_data() {
    return amostra_data;
  }

  public void setAmostra_data(String amostra_data) {
    this.amostra_data = amostra_data;
  }

  public String getAmostra_descricao() {
    return amostra_descricao;
  }

  public void setAmostra_descricao(String amostra_descricao) {
    this.amostra_descricao = amostra_descricao;
  }

  public String getAmostra_profundidade() {
    return amostra_profundidade;
  }

  public void setAmostra_profundidade(String amostra_profundidade) {
    this.amostra_profundidade = amostra_profundidade;
  }

  public String getAmostra_talhao() {
    return amostra_talhao;
  }

  public void setAmostra_talhao(String amostra_talhao) {
    this.amostra_talhao = amostra_talhao;
  }

  public String getAmostra_descricao_profundidade_talhao() {
    return amostra_descricao_profundidade_talhao;
  }

  public void setAmostra_descricao_profundidade_talhao(String amostra_descricao_profundidade_talhao) {
    this.amostra_descricao_profundidade_talhao = amostra_descricao_profundidade_talhao;
  }

  public String getAmostra_laudo_id() {
    return amostra_laudo_id;
  }

  public void setAmostra_laudo_id(String amostra_laudo_id) {
    this.amostra_laudo_id = amostra_laudo_id;
  }

  public String getAmostra_tipo_analise() {
    return amostra_tipo_analise;
  }

  public void setAmostra_tipo_analise(String amostra_tipo_analise) {
    this.amostra_tipo_analise = amostra_tipo_analise;
  }

  public List<NivelInterface> getNiveis() {
    return niveis;
  }

  /**
   * Stores the given reference as is, so later changes to the caller's list show through
   * getNiveis.
   */
  public void setNiveis(List<NivelInterface> niveis) {
    this.niveis = niveis;
  }

  public String getAmostra_talhao_area() {
    return amostra_talhao_area;
  }

  public void setAmostra_talhao_area(String amostra_talhao_area) {
    this.amostra_talhao_area = amostra_talhao_area;
  }


  public String getAmostra_descricao_profundidade() {
    return amostra_descricao_profundidade;
  }

  public void setAmostra_descricao_profundidade(String amostra_descricao_profundidade) {
    this.amostra_descricao_profundidade = amostra_descricao_profundidade;
  }

}
