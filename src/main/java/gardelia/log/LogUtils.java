/*
 * Writes audit-trail records for logins, orders (Pedido), samples (Amostra) and invoices (Fatura),
 * storing each one through DAO_LAB.includeObject under the name "log". Each public method first
 * gets a base Log from getLog, which holds the user, the server time and a sequence id. It then
 * sets a category and a link key of the form "entity=id" and builds an HTML fragment message using
 * <strong>, <br>, <hr> and " | " separators. Free-text values pass through html; money values go
 * through CampoMoeda.floatToMoeda and dates through CampoData.dataToString, and neither of those
 * is escaped. Each public method catches every Exception and prints it, so a failed log entry
 * never reaches the caller and nothing is stored for it.
 */
package gardelia.log;

import gardelia.analise.Amostra;
import gardelia.analise.Pedido;
import gardelia.analise.Pedido_aditivo;
import gardelia.dao.DAO_LAB;
import gardelia.fatura.Fatura;
import gardelia.fatura.FaturaParcela;
import gardelia.users.Usuario;
import gardelia.utils.CampoData;
import gardelia.utils.CampoMoeda;

import java.util.List;

public class LogUtils {

    /**
     * Category values for Log.setTipo; login and logout both use LOGIN, so the two events differ
     * only by their message text.
     */
    private static String LOGIN = "LOGIN";
    private static String PEDIDO = "PEDIDO";
    private static String AMOSTRA = "AMOSTRA";
    private static String FATURA = "FATURA";

    /**
     * Both the timestamp and the id come from the database through dao, so the time is the
     * server's clock rather than the JVM's. If either call throws, the caller's catch handles it
     * before anything is written.
     */
    private static Log getLog(String usuario, DAO_LAB dao) throws Exception {
        Log log = new Log();
        log.setUsuario(usuario);
        log.setData(dao.func_server_time());
        log.setId(dao.getLogSeq());
        return log;
    }

    /**
     * Escapes the five HTML-sensitive characters so field values show as text inside the markup
     * messages. For example, a<b & 'c' becomes a&lt;b &amp; &#39;c&#39;. A null value becomes the
     * literal text "null" through String.valueOf, which is why optional fields are null-checked
     * before this call.
     */
    private static String html(Object valor) {
        String texto = String.valueOf(valor);
        // The builder is sized to the input length because escaping only ever keeps or lengthens
        // the text.
        StringBuilder sb = new StringBuilder(texto.length());
        for (char c : texto.toCharArray()) {
            switch (c) {
                case '&': sb.append("&amp;"); break;
                case '<': sb.append("&lt;"); break;
                case '>': sb.append("&gt;"); break;
                case '"': sb.append("&quot;"); break;
                case '\'': sb.append("&#39;"); break;
                default: sb.append(c);
            }
        }
        return sb.toString();
    }

    /**
     * Stores a LOGIN entry whose link key is "login=" plus the raw user name. Only the displayed
     * copy of the name is escaped.
     */
    public static void login(String usuario, DAO_LAB dao) {
        try {
            Log log = getLog(usuario, dao);
            log.setTipo(LOGIN);
            log.setLink("login=" + usuario);
            log.setLog("Login Usuário = <strong>" + html(usuario) + "</strong>");
            dao.includeObject(log, "log");

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses the same category and link key as login, so a user's logins and logouts can be found
     * under one key.
     */
    public static void logout(String usuario, DAO_LAB dao) {
        try {
            Log log = getLog(usuario, dao);
            log.setTipo(LOGIN);
            log.setLink("login=" + usuario);
            log.setLog("Fechou o sistema (Logof) Usuário = <strong>" + html(usuario) + "</strong>");
            dao.includeObject(log, "log");

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The headline uses pedido.toString(), and the link uses the id, under "pedido=". View names
     * are escaped without a null check, so a missing one appears as the text null. Only the
     * observation is turned into an empty string when null.
     */
    public static void pedido_incluir(Pedido pedido, String usuario, DAO_LAB dao) {
        try {
            Log log = getLog(usuario, dao);
            log.setLink("pedido=" + pedido.getId());
            log.setTipo(PEDIDO);

            String msg = "Pedido INCLUÍDO = <strong>" + html(pedido.toString()) + "</strong>";
            msg += "<br>Análise: " + html(pedido.getView_analise_nome());
            msg += "<br>Cliente: " + html(pedido.getView_cliente_nome());
            msg += " | Solicitante: " + html(pedido.getView_solicitante_nome());
            msg += " | Cobrança: " + html(pedido.getView_cobranca_nome());
            msg += "<br>Convênio: " + html(pedido.getView_convenio_nome());
            msg += "<br>Observasções: " + (pedido.getObservacao() == null ? "" : html(pedido.getObservacao()));

            log.setLog(msg);
            dao.includeObject(log, "log");

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Logs the same fields as pedido_incluir, plus freight, discount, gross and total values and
     * the property, owner and crop. Those last three are null-checked, so missing ones appear
     * blank.
     */
    public static void pedido_alterar(Pedido pedido, String usuario, DAO_LAB dao) {
        try {
            Log log = getLog(usuario, dao);
            log.setLink("pedido=" + pedido.getId());
            log.setTipo(PEDIDO);

            String msg = "Pedido ALTERADO = <strong>" + html(pedido.toString()) + "</strong>";
            msg += "<br>Análise: " + html(pedido.getView_analise_nome());
            msg += "<br>Cliente: " + html(pedido.getView_cliente_nome());
            msg += " | Solicitante: " + html(pedido.getView_solicitante_nome());
            msg += " | Cobrança: " + html(pedido.getView_cobranca_nome());
            msg += "<br>Convênio: " + html(pedido.getView_convenio_nome());
            msg += "<br>Observasções: " + (pedido.getObservacao() == null ? "" : html(pedido.getObservacao()));
            // floatToMoeda formats the four amounts, and its output is added as is, without html
            // escaping.
            msg += "<br>Frete: " + CampoMoeda.floatToMoeda(pedido.getFrete());
            msg += " | Desconto: " + CampoMoeda.floatToMoeda(pedido.getDesconto());
            msg += " | Valor Bruto: " + CampoMoeda.floatToMoeda(pedido.getValorbruto());
            msg += " | Valor Total: " + CampoMoeda.floatToMoeda(pedido.getValor());
            msg += "<br>Propriedade: " + (pedido.getView_fazenda_nome() == null ? "" : html(pedido.getView_fazenda_nome()));
            msg += " | Proprietário: " + (pedido.getView_fazenda_proprietario() == null ? "" : html(pedido.getView_fazenda_proprietario()));
            msg += "<br>Cultura: " + (pedido.getView_cultura_nome() == null ? "" : html(pedido.getView_cultura_nome()));

            log.setLog(msg);

            dao.includeObject(log, "log");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Records only the headline with the order's toString(). No amounts or names are included.
     */
    public static void pedido_aprovar(Pedido pedido, String usuario, DAO_LAB dao) {
        try {
            Log log = getLog(usuario, dao);
            log.setLink("pedido=" + pedido.getId());
            log.setTipo(PEDIDO);

            String msg = "Pedido APROVADO = <strong>" + html(pedido.toString()) + "</strong>";

            log.setLog(msg);

            dao.includeObject(log, "log");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Mirrors pedido_aprovar with a different verb, so both kinds of entry share the "pedido="
     * link key.
     */
    public static void pedido_desaprovar(Pedido pedido, String usuario, DAO_LAB dao) {
        try {
            Log log = getLog(usuario, dao);
            log.setLink("pedido=" + pedido.getId());
            log.setTipo(PEDIDO);

            String msg = "Pedido DESAPROVADO = <strong>" + html(pedido.toString()) + "</strong>";

            log.setLog(msg);

            dao.includeObject(log, "log");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Logs the agreement name together with the four amounts, which is the set a change of
     * agreement can affect here.
     */
    public static void pedido_alterar_convenio(Pedido pedido, String usuario, DAO_LAB dao) {
        try {
            Log log = getLog(usuario, dao);
            log.setLink("pedido=" + pedido.getId());
            log.setTipo(PEDIDO);
            String msg = "Pedido CONVÊNIO ALTERADO = <strong>" + html(pedido.toString()) + "</strong>";
            msg += "<br>Convênio: " + html(pedido.getView_convenio_nome());
            msg += "<br>Frete: " + CampoMoeda.floatToMoeda(pedido.getFrete());
            msg += " | Desconto: " + CampoMoeda.floatToMoeda(pedido.getDesconto());
            msg += " | Valor Bruto: " + CampoMoeda.floatToMoeda(pedido.getValorbruto());
            msg += " | Valor Total: " + CampoMoeda.floatToMoeda(pedido.getValor());
            log.setLog(msg);

            dao.includeObject(log, "log");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sample entries use the "amostra=" link key and the AMOSTRA category. This one adds only the
     * analysis name after the headline, on the same line.
     */
    public static void amostra_incluir(Amostra amostra, String usuario, DAO_LAB dao) {
        try {
            Log log = getLog(usuario, dao);
            log.setLink("amostra=" + amostra.getId());
            log.setTipo(AMOSTRA);

            String msg = "Amostra INCLUÍDA = <strong>" + html(amostra.toString()) + "</strong>";
            msg += " | Análise: " + html(amostra.getView_analise_nome());

            log.setLog(msg);
            dao.includeObject(log, "log");

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The analysis name and analysis type are escaped even when null. Description, depth and plot
     * are null-checked and left blank when missing. The value is formatted as money.
     */
    public static void amostra_alterar(Amostra amostra, String usuario, DAO_LAB dao) {
        try {
            Log log = getLog(usuario, dao);
            log.setLink("amostra=" + amostra.getId());
            log.setTipo(AMOSTRA);

            String msg = "Amostra ALTERADA = <strong>" + html(amostra.toString()) + "</strong>";
            msg += " | Análise: " + html(amostra.getView_analise_nome());
            msg += "<br>Tipo Análise: " + html(amostra.getView_tipo_analise());
            msg += "<br>Valor: " + CampoMoeda.floatToMoeda(amostra.getValor());
            msg += "<br>Descrição: " + (amostra.getDescricao() == null ? "" : html(amostra.getDescricao()));
            msg += "<br>Profundidade: " + (amostra.getView_profundidade_nome() == null ? "" : html(amostra.getView_profundidade_nome()));
            msg += "<br>Talhão: " + (amostra.getView_talhao_nome() == null ? "" : html(amostra.getView_talhao_nome()));

            log.setLog(msg);
            dao.includeObject(log, "log");

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same content as amostra_incluir; only the headline verb differs.
     */
    public static void amostra_cancelar(Amostra amostra, String usuario, DAO_LAB dao) {
        try {
            Log log = getLog(usuario, dao);
            log.setLink("amostra=" + amostra.getId());
            log.setTipo(AMOSTRA);

            String msg = "Amostra CANCELADA = <strong>" + html(amostra.toString()) + "</strong>";
            msg += " | Análise: " + html(amostra.getView_analise_nome());

            log.setLog(msg);
            dao.includeObject(log, "log");

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Logs the analysis type and the value after a type change, without the descriptive fields
     * that amostra_alterar adds.
     */
    public static void amostra_tipo_analise(Amostra amostra, String usuario, DAO_LAB dao) {
        try {
            Log log = getLog(usuario, dao);
            log.setLink("amostra=" + amostra.getId());
            log.setTipo(AMOSTRA);

            String msg = "Amostra TIPO DE ANÁLISE ALTERADA = <strong>" + html(amostra.toString()) + "</strong>";
            msg += " | Análise: " + html(amostra.getView_analise_nome());
            msg += "<br>Tipo Análise: " + html(amostra.getView_tipo_analise());
            msg += "<br>Valor: " + CampoMoeda.floatToMoeda(amostra.getValor());

            log.setLog(msg);
            dao.includeObject(log, "log");

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Invoice entries use the "fatura=" link key and the FATURA category. Creation records only
     * the headline.
     */
    public static void fatura_incluir(Fatura fatura, String usuario, DAO_LAB dao) {
        try {
            Log log = getLog(usuario, dao);
            log.setLink("fatura=" + fatura.getId());
            log.setTipo(FATURA);

            String msg = "Fatura INCLUÍDA = <strong>" + html(fatura.toString()) + "</strong>";

            log.setLog(msg);
            dao.includeObject(log, "log");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * usuario is stored as the acting user, while the approving administrator appears only inside
     * the message. A null admin makes getLogin throw NullPointerException, which is caught, so no
     * entry is written.
     */
    public static void fatura_cancelar(Fatura fatura, String usuario, DAO_LAB dao, Usuario admin) {
        try {
            Log log = getLog(usuario, dao);
            log.setLink("fatura=" + fatura.getId());
            log.setTipo(FATURA);

            String msg = "Fatura CANCELADA = <strong>" + html(fatura.toString()) + "</strong>";
            msg += "<br>Aprovação do Administrador: <strong>" + html(admin.getLogin()) + "</strong>";

            log.setLog(msg);
            dao.includeObject(log, "log");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Records the invoice totals, dates and notes but only the number of orders and instalments,
     * not their details. For example, three orders and a null instalment list produce
     * "<br>Pedido(s) 3:<br>Parcelas(s) 0:".
     */
    public static void fatura_alterar(Fatura fatura, String usuario, List<Pedido> pedidos, List<FaturaParcela> parcelas, DAO_LAB dao) {
        try {
            Log log = getLog(usuario, dao);
            log.setLink("fatura=" + fatura.getId());
            log.setTipo(FATURA);

            String msg = "Fatura ALTERADA = <strong>" + html(fatura.toString()) + "</strong>";
            msg += "<br>Valores: Bruto: " + CampoMoeda.floatToMoeda(fatura.getValorbruto());
            msg += " | Desconto: " + CampoMoeda.floatToMoeda(fatura.getDesconto());
            msg += " | Líquido: " + CampoMoeda.floatToMoeda(fatura.getValorliquido());
            msg += " | Saldo devedor: " + CampoMoeda.floatToMoeda(fatura.getSaldodevedor());
            msg += " | Valor pago: " + CampoMoeda.floatToMoeda(fatura.getValorpago());

            // Both dates go through CampoData.dataToString unescaped. What a null payment date
            // yields depends on that method.
            msg += "<br>Datas: Emissão: " + CampoData.dataToString(fatura.getData());
            msg += " | Data pagamento: " + CampoData.dataToString(fatura.getDatapagamento());

            msg += "<br>Observações: " + (fatura.getObservacao() == null ? "" : html(fatura.getObservacao()));

            // A null list is shown as the text "0", so an absent list and an empty list read the
            // same.
            msg += "<br>Pedido(s) " + (pedidos != null ? pedidos.size() : "0") + ":";
            msg += "<br>Parcelas(s) " + (parcelas != null ? parcelas.size() : "0") + ":";

            log.setLog(msg);
            dao.includeObject(log, "log");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes the same invoice header as fatura_alterar, then one detail block per order and one
     * per addendum. Each block ends with <hr>.
     */
    public static void fatura_alterar_pedidos(Fatura fatura, String usuario, List<Pedido> pedidos, List<Pedido_aditivo> aditivos, DAO_LAB dao) {
        try {
            Log log = getLog(usuario, dao);
            log.setLink("fatura=" + fatura.getId());
            log.setTipo(FATURA);

            String msg = "Fatura PEDIDOS ALTERADOS = <strong>" + html(fatura.toString()) + "</strong>";
            msg += "<br>Valores: Bruto: " + CampoMoeda.floatToMoeda(fatura.getValorbruto());
            msg += " | Desconto: " + CampoMoeda.floatToMoeda(fatura.getDesconto());
            msg += " | Líquido: " + CampoMoeda.floatToMoeda(fatura.getValorliquido());
            msg += " | Saldo devedor: " + CampoMoeda.floatToMoeda(fatura.getSaldodevedor());
            msg += " | Valor pago: " + CampoMoeda.floatToMoeda(fatura.getValorpago());

            msg += "<br>Datas: Emissão: " + CampoData.dataToString(fatura.getData());
            msg += " | Data pagamento: " + CampoData.dataToString(fatura.getDatapagamento());

            msg += "<br>Observações: " + (fatura.getObservacao() == null ? "" : html(fatura.getObservacao()));


            msg += "<br>Pedido(s) " + (pedidos != null ? pedidos.size() : "0") + ":";
            // The count line above is always written, but the loop runs only for a non-null list,
            // so a null list gives "Pedido(s) 0:" with no blocks.
            if (pedidos != null) {
                for (Pedido pedido : pedidos) {
                    msg += "<br>Pedido: " + html(pedido.toString());
                    msg += " | Análise: " + html(pedido.getView_analise_nome());
                    msg += " | Cliente: " + html(pedido.getView_cliente_nome());
                    msg += "<br>Convênio: " + html(pedido.getView_convenio_nome());
                    msg += "<br>Frete: " + CampoMoeda.floatToMoeda(pedido.getFrete());
                    msg += " | Desconto: " + CampoMoeda.floatToMoeda(pedido.getDesconto());
                    msg += " | Valor Bruto: " + CampoMoeda.floatToMoeda(pedido.getValorbruto());
                    msg += " | Valor Total: " + CampoMoeda.floatToMoeda(pedido.getValor());
                    // Unlike pedido_alterar, property and owner are escaped here without a null
                    // check, so a missing one appears as the text null.
                    msg += "<br>Propriedade: " + html(pedido.getView_fazenda_nome());
                    msg += " | Proprietário: " + html(pedido.getView_fazenda_proprietario());
                    msg += "<hr>";
                }
            }


            msg += "<br>Aditivos(s) " + (aditivos != null ? aditivos.size() : "0") + ":";
            if (aditivos != null) {
                // Addendum blocks carry only the total value, with no freight, discount or gross
                // amount, so they are shorter than the order blocks.
                for (Pedido_aditivo pedido : aditivos) {
                    msg += "<br>Aditivo: " + html(pedido.toString());
                    msg += " | Análise: " + html(pedido.getView_analise_nome());
                    msg += " | Cliente: " + html(pedido.getView_cliente_nome());
                    msg += "<br>Convênio: " + html(pedido.getView_convenio_nome());
                    msg += " | Valor Total: " + CampoMoeda.floatToMoeda(pedido.getValor());
                    msg += "<br>Propriedade: " + html(pedido.getView_fazenda_nome());
                    msg += " | Proprietário: " + html(pedido.getView_fazenda_proprietario());
                    msg += "<hr>";
                }
            }

            log.setLog(msg);
            dao.includeObject(log, "log");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes the invoice header, then one line per instalment with due and payment dates, amount,
     * amount paid, payment-slip API and slip id.
     */
    public static void fatura_alterar_parcelas(Fatura fatura, String usuario, List<FaturaParcela> parcelas, DAO_LAB dao) {
        try {
            Log log = getLog(usuario, dao);
            log.setLink("fatura=" + fatura.getId());
            log.setTipo(FATURA);

            String msg = "Fatura PARCELAS ALTERADAS = <strong>" + html(fatura.toString()) + "</strong>";
            msg += "<br>Valores: Bruto: " + CampoMoeda.floatToMoeda(fatura.getValorbruto());
            msg += " | Desconto: " + CampoMoeda.floatToMoeda(fatura.getDesconto());
            msg += " | Líquido: " + CampoMoeda.floatToMoeda(fatura.getValorliquido());
            msg += " | Saldo devedor: " + CampoMoeda.floatToMoeda(fatura.getSaldodevedor());
            msg += " | Valor pago: " + CampoMoeda.floatToMoeda(fatura.getValorpago());

            msg += "<br>Datas: Emissão: " + CampoData.dataToString(fatura.getData());
            msg += " | Data pagamento: " + CampoData.dataToString(fatura.getDatapagamento());

            msg += "<br>Observações: " + (fatura.getObservacao() == null ? "" : html(fatura.getObservacao()));

            msg += "<br>Parcelas(s) " + (parcelas != null ? parcelas.size() : "0") + ":";
            if (parcelas != null) {
                for (FaturaParcela parcela : parcelas) {
                    // No <br> is added before each instalment, so the first one follows the
                    // "Parcelas(s) n:" header on the same line. Each later one starts right after
                    // the previous block's <hr>.
                    msg += "Parcela " + parcela.getNumeroparcela();
                    msg += " | Vencimento: " + CampoData.dataToString(parcela.getDatavencimento());
                    msg += " | Pagamento: " + CampoData.dataToString(parcela.getDatapagamento());
                    msg += " | Valor: " + CampoMoeda.floatToMoeda(parcela.getValor());
                    msg += " | Valor pago: " + CampoMoeda.floatToMoeda(parcela.getValor_pgt());
                    // The slip API name and slip id are null-checked and left blank when missing;
                    // the dates and amounts on the line before are not.
                    msg += "<br>Boleto : " + (parcela.getView_boletoconfig_api() == null ? "" : html(parcela.getView_boletoconfig_api()));
                    msg += " | ID: " + (parcela.getBoletoid() == null ? "" : html(parcela.getBoletoid()));
                    msg += "<hr>";

                }
            }

            log.setLog(msg);
            dao.includeObject(log, "log");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes the usual invoice header and counts, then the escaped log_api text between two <hr>
     * rules. A null log_api appears as the text null.
     */
    public static void fatura_add_log_api(Fatura fatura, String usuario, List<Pedido> pedidos, List<FaturaParcela> parcelas, DAO_LAB dao, String log_api) {
        try {
            Log log = getLog(usuario, dao);
            log.setLink("fatura=" + fatura.getId());
            log.setTipo(FATURA);

            String msg = "Fatura LOG INTEGAÇÕES (API) = <strong>" + html(fatura.toString()) + "</strong>";
            msg += "<br>Valores: Bruto: " + CampoMoeda.floatToMoeda(fatura.getValorbruto());
            msg += " | Desconto: " + CampoMoeda.floatToMoeda(fatura.getDesconto());
            msg += " | Líquido: " + CampoMoeda.floatToMoeda(fatura.getValorliquido());
            msg += " | Saldo devedor: " + CampoMoeda.floatToMoeda(fatura.getSaldodevedor());
            msg += " | Valor pago: " + CampoMoeda.floatToMoeda(fatura.getValorpago());

            msg += "<br>Datas: Emissão: " + CampoData.dataToString(fatura.getData());
            msg += " | Data pagamento: " + CampoData.dataToString(fatura.getDatapagamento());

            msg += "<br>Observações: " + (fatura.getObservacao() == null ? "" : html(fatura.getObservacao()));

            msg += "<br>Pedido(s) " + (pedidos != null ? pedidos.size() : "0") + ":";
            msg += "<br>Parcelas(s) " + (parcelas != null ? parcelas.size() : "0") + ":";
            msg += "<hr>";
            msg += "LOG:<br>" + html(log_api);
            msg += "<hr>";

            log.setLog(msg);
            dao.includeObject(log, "log");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
