package gardelia.dao;

import gardelia.campos.RotinaAmostra;
import gardelia.utils.JSonConverter;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Data access of the laboratory: a client of the PostgREST server in front of the database. The
 * queries are PostgREST's, e.g. "view_fatura?id=eq.5" or "view_rotinaitemamostra?rotinaitem=eq.3&order=ordem",
 * and database functions are called through /rpc. The server's address is the setting "dao.url"
 * (a system property), by default this machine.
 */
public class DAO_LAB {

    /**
     * Read once, when the DAO is made, so a later change of the property reaches only new
     * instances. Give it without a trailing slash, since paths are joined with "/".
     */
    private final String url = System.getProperty("dao.url", "http://localhost:3000");

    private final HttpClient client = HttpClient.newHttpClient();

    /**
     * GETs the query and returns its rows as the given array type, e.g. Fatura[].class.
     */
    public <T> T listObject(Class<T> classe, String query) throws Exception {
        // The query goes into the URI unchanged, so it must already be a valid URI. URI.create
        // throws IllegalArgumentException on, for example, a space.
        return JSonConverter.fromJson(enviar(HttpRequest.newBuilder(URI.create(url + "/" + query)).GET()), classe);
    }

    /**
     * Inserts the object into the table; its view_ fields are left out by the JSON filter.
     */
    public void includeObject(Object objeto, String tabela) throws Exception {
        // A Map argument is written key by key with no filter, as the tests do.
        enviar(post(tabela, JSonConverter.toJson(objeto)));
    }

    /**
     * The database server's clock.
     */
    public Date func_server_time() throws Exception {
        return JSonConverter.fromJson(enviar(post("rpc/func_server_time", "{}")), Date.class);
    }

    /**
     * The next value of the log table's id sequence.
     */
    public long getLogSeq() throws Exception {
        return JSonConverter.fromJson(enviar(post("rpc/func_log_seq", "{}")), Long.class);
    }

    /**
     * The samples of the given routine items, each once, in ascending sample number.
     */
    public List<RotinaAmostra> fnc_rotima_amostras(List<Long> rotinaitens) throws Exception {
        // [3, 4] is sent as {"rotinaitens":[3,4]}; Map.of throws NullPointerException on a null
        // list.
        String args = JSonConverter.toJson(Map.of("rotinaitens", rotinaitens));
        // Arrays.asList gives a fixed-size list: set works, but add and remove throw.
        return Arrays.asList(JSonConverter.fromJson(enviar(post("rpc/fnc_rotima_amostras", args)), RotinaAmostra[].class));
    }

    private HttpRequest.Builder post(String caminho, String json) {
        return HttpRequest.newBuilder(URI.create(url + "/" + caminho))
                .header("Content-Type", "application/json")
                .POST(HttpRequest.BodyPublishers.ofString(json));
    }

    /**
     * Sends the request and returns the body; an HTTP error becomes an Exception with the server's
     * message.
     */
    private String enviar(HttpRequest.Builder request) throws Exception {
        HttpResponse<String> response = client.send(request.build(), HttpResponse.BodyHandlers.ofString());
        // Only status 400 and above is an error; any lower status returns its body.
        if (response.statusCode() >= 400) {
            String mensagem = response.body();
            try {
                // A JSON body without "message" yields the text "null".
                mensagem = String.valueOf(JSonConverter.fromJson(mensagem, Map.class).get("message"));
            } catch (Exception e) {
                // not JSON: the body itself is the message
            }
            throw new Exception(mensagem);
        }
        return response.body();
    }
}
