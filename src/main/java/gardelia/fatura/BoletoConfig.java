/*
 * Holds one API configuration record: tokens, a sequence counter, the fields that shape the
 * number, the selected api and a free-form parameter set. The parameter set has two forms. The
 * string parametros is the serialized form. The map map_parametros is built lazily from that
 * string by getMap_parametros, or from defaults for the api when the string is empty.
 * verificaInsert and verificaUpdate write the map back into parametros, so edits made through the
 * map reach the string only after one of them runs. Equality and hash use id alone.
 */
package gardelia.fatura;

import com.fasterxml.jackson.annotation.JsonFilter;
import com.fasterxml.jackson.annotation.JsonIgnore;

import java.io.Serializable;
import java.util.HashMap;

@JsonFilter("insert_update_filter")
public class BoletoConfig implements Serializable {

    private long id;
    private String descricao;
    private boolean ativo;
    private String apitoken;
    private String apitoken2;
    private String nossonumero_prefixo;
    private long seqatual;
    private String nossonumero_sufixo;
    private String api;  // API que será usada para integração
    private int nossonumero_numero_digitos;
    private Long caixa_tipo;
    private Long caixa_categoria;
    private String parametros;
    // Campos Calculados
    private String view_faturacaixatipo_nome;
    private boolean view_faturacaixatipo_bloquear;
    private boolean view_faturacaixatipo_desativado;
    private boolean view_faturacaixatipo_restrito;
    // Tipos de API
    public static final String TIPO_BOLETOCLOUD = "Boleto Cloud";
    public static final String TIPO_OMIE = "Omie";
    public static final String TIPO_ASAAS = "Assas";
    /**
     * TIPOS lists all three api values. TIPOS_BOLETO and TIPOS_INTEGRACAO split those same
     * constants into two groups: TIPO_BOLETOCLOUD in the first and the other two in the second.
     */
    public static final String[] TIPOS = {TIPO_BOLETOCLOUD, TIPO_OMIE, TIPO_ASAAS};
    
    public static final String[] TIPOS_BOLETO = {TIPO_BOLETOCLOUD};
    public static final String[] TIPOS_INTEGRACAO = {TIPO_OMIE, TIPO_ASAAS};

    /**
     * Kept out of JSON, since parametros carries its content. A null value means the map has not
     * been built yet, and both getMap_parametros and updateMap_parametros test for that.
     */
    @JsonIgnore
    private HashMap map_parametros;

    /**
     * Flushes the map into parametros and returns null. Fatura's methods of the same name also
     * return null on success and a message text when a check fails.
     */
    public String verificaInsert() throws Exception {
        updateMap_parametros();
        return null;
    }

    public String verificaUpdate() throws Exception {
        updateMap_parametros();
        return null;
    }

    /**
     * Compares by id only. A null or foreign-typed argument throws inside the try, and the catch
     * returns false.
     */
    @Override
    public boolean equals(Object o) {
        try {
            BoletoConfig tmp = (BoletoConfig) o;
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
     * Returns descricao unchanged, null if it was never set.
     */
    @Override
    public String toString() {
        return this.getDescricao();
    }

    // Serializa o mapa como "chave¬valor" separados por "§"
    private void updateMap_parametros() {
        // If the map was never loaded, it is read from parametros first, so the stored values
        // are kept; only empty parametros get the defaults for the current api.
        if (map_parametros == null) {
            getMap_parametros();
        }
        // The string is rebuilt from scratch each time, so keys removed from the map also vanish
        // from parametros. Entry order follows HashMap iteration, which is not fixed, so the same
        // map can serialize in different key orders.
        parametros = "";
        for (Object key : map_parametros.keySet()) {
            Object value = map_parametros.get(key);
            // Puts '§' before every entry except the first. For example, entries a=1 and b=2 give
            // "a¬1§b¬2" or "b¬2§a¬1".
            parametros += (parametros.equals("") ? "" : "§");
            // A null value is written as the text "null". An empty value leaves the entry ending
            // in '¬'.
            parametros += key + "¬" + value;
        }
    }

    /**
     * Builds the map once and then returns that same instance, so callers edit it in place. A
     * later setParametros does not rebuild it; the map is rebuilt only after
     * setMap_parametros(null).
     */
    public HashMap getMap_parametros() {
        if (map_parametros == null) {
            // A null or empty parametros falls back to the defaults chosen by api.
            if (parametros == null || parametros.equals("")) {
                map_parametros = getStartParametro();
            } else {
                map_parametros = new HashMap();
                // Each '§'-separated piece is one key¬value pair, so "a¬1§b¬2" yields a=1 and b=2.
                String linhas[] = parametros.split("§");
                for (String linha : linhas) {
                    // A piece ending in '¬' has an empty value. Every '¬' is stripped to form the
                    // key and the value becomes "erro". So a default stored as "", like
                    // CodServico, reads back as "erro" after one flush and reload.
                    if (linha.endsWith("¬")) {
                        map_parametros.put(linha.replace("¬", ""), "erro");
                    } else {
                        // Only x[0] and x[1] are read, so any text after a second '¬' in the same
                        // piece is dropped.
                        String[] x = linha.split("¬");
                        map_parametros.put(x[0], x[1]);
                    }
                }
            }
        }
        return map_parametros;
    }
    
    
    // Default Paramters
    private HashMap getStartParametro() {
        // Returns a new mutable map on each call, holding string values only. api equal to
        // TIPO_OMIE gives the long list of defaults, TIPO_ASAAS gives three entries, and any other
        // api gives an empty map.
        HashMap p = new HashMap();
        if (api.equals(TIPO_OMIE)) {
            p.put("TribServ", "01");
            p.put("CodServMun", "000");
            p.put("CodServLC116", "000");
            p.put("RetemISS", "N");
            p.put("DadosAdicItem", "Analise");
            p.put("FixarISS", "N");
            p.put("AliqISS", "0.0");
            p.put("BaseISS", "0");
            p.put("FixarIRRF", "N");
            p.put("AliqIRRF", "0");
            p.put("FixarPIS", "N");
            p.put("AliqPIS", "0");
            p.put("FixarCOFINS", "N");
            p.put("AliqCOFINS", "0");
            p.put("FixarCSLL", "N");
            p.put("AliqCSLL", "0");
            p.put("Etapa", "1");
            p.put("QtdeParc", "1");
            p.put("CodCateg", "0.00.00");
            p.put("CodCC", "000");
            p.put("CidPrestServ", "Cidade (UF)");
            p.put("EnvBoleto", "S");
            p.put("EnvLink", "N");
            p.put("CodServico", "");
        }else if(api.equals(TIPO_ASAAS)){
            p.put("billingType(BOLETO, CREDIT_CARD, PIX)", "BOLETO");
            p.put("interest(Juros)", "4");
            p.put("fine(Multa)", "4");
        }
        return p;
    }

    /**
     * @param map_parametros the map_parametros to set
     */
    public void setMap_parametros(HashMap map_parametros) {
        // Replaces the cached map. Passing null forces getMap_parametros to rebuild from
        // parametros. The string itself changes only at the next verificaInsert or verificaUpdate.
        this.map_parametros = map_parametros;
    }

    // #################################################### GETERS AND SETERS #################################################### 
    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getDescricao() {
        return descricao;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }

    public boolean isAtivo() {
        return ativo;
    }

    public void setAtivo(boolean ativo) {
        this.ativo = ativo;
    }

    public String getApitoken() {
        return apitoken;
    }

    public void setApitoken(String apitoken) {
        this.apitoken = apitoken;
    }

    public long getSeqatual() {
        return seqatual;
    }

    public void setSeqatual(long seqatual) {
        this.seqatual = seqatual;
    }

    public String getApi() {
        return api;
    }

    public void setApi(String api) {
        this.api = api;
    }

    public String getApitoken2() {
        return apitoken2;
    }

    public void setApitoken2(String apitoken2) {
        this.apitoken2 = apitoken2;
    }

    public String getNossonumero_prefixo() {
        return nossonumero_prefixo;
    }

    public void setNossonumero_prefixo(String nossonumero_prefixo) {
        this.nossonumero_prefixo = nossonumero_prefixo;
    }

    public String getNossonumero_sufixo() {
        return nossonumero_sufixo;
    }

    public void setNossonumero_sufixo(String nossonumero_sufixo) {
        this.nossonumero_sufixo = nossonumero_sufixo;
    }

    public int getNossonumero_numero_digitos() {
        return nossonumero_numero_digitos;
    }

    public void setNossonumero_numero_digitos(int nossonumero_numero_digitos) {
        this.nossonumero_numero_digitos = nossonumero_numero_digitos;
    }

    public Long getCaixa_tipo() {
        return caixa_tipo;
    }

    public void setCaixa_tipo(Long caixa_tipo) {
        this.caixa_tipo = caixa_tipo;
    }

    public String getView_faturacaixatipo_nome() {
        return view_faturacaixatipo_nome;
    }

    public void setView_faturacaixatipo_nome(String view_faturacaixatipo_nome) {
        this.view_faturacaixatipo_nome = view_faturacaixatipo_nome;
    }

    public boolean isView_faturacaixatipo_bloquear() {
        return view_faturacaixatipo_bloquear;
    }

    public void setView_faturacaixatipo_bloquear(boolean view_faturacaixatipo_bloquear) {
        this.view_faturacaixatipo_bloquear = view_faturacaixatipo_bloquear;
    }

    public boolean isView_faturacaixatipo_desativado() {
        return view_faturacaixatipo_desativado;
    }

    public void setView_faturacaixatipo_desativado(boolean view_faturacaixatipo_desativado) {
        this.view_faturacaixatipo_desativado = view_faturacaixatipo_desativado;
    }

    public boolean isView_faturacaixatipo_restrito() {
        return view_faturacaixatipo_restrito;
    }

    public void setView_faturacaixatipo_restrito(boolean view_faturacaixatipo_restrito) {
        this.view_faturacaixatipo_restrito = view_faturacaixatipo_restrito;
    }

    public Long getCaixa_categoria() {
        return caixa_categoria;
    }

    public void setCaixa_categoria(Long caixa_categoria) {
        this.caixa_categoria = caixa_categoria;
    }

    public String getParametros() {
        // Can lag behind edits made to the map until a verifica method rewrites it.
        return parametros;
    }

    public void setParametros(String parametros) {
        // Leaves an already built map untouched, so getMap_parametros keeps returning the old map.
        this.parametros = parametros;
    }

}
