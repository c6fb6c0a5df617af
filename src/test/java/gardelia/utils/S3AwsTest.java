package gardelia.utils;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.jets3t.service.S3Service;
import org.jets3t.service.acl.GroupGrantee;
import org.jets3t.service.acl.Permission;
import org.jets3t.service.impl.rest.httpclient.RestS3Service;
import org.jets3t.service.model.S3Object;
import org.jets3t.service.security.AWSCredentials;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Runs against S3Mock, which stubs/start.sh starts; jets3t.properties from stubs/s3 points jets3t
 * at it. Nothing here fetches the amazonaws address that S3Aws returns.
 */
public class S3AwsTest {

    private static final String URL_PUBLICA = "https://s3-sa-east-1.amazonaws.com/ceresonepublic/";

    private final S3Service s3 = new RestS3Service(new AWSCredentials("teste", "teste"));

    private final String prefixo = "teste" + System.nanoTime() + "/";

    private byte[] ler(String bucket, String key) throws Exception {
        try (InputStream in = s3.getObject(bucket, key).getDataInputStream()) {
            return in.readAllBytes();
        }
    }

    private static byte[] baixar(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            return in.readAllBytes();
        }
    }

    private static List<String> chaves(S3Object[] objetos) {
        return Arrays.stream(objetos).map(S3Object::getKey).collect(Collectors.toList());
    }

    private boolean lePublico(String key) throws Exception {
        return Arrays.stream(s3.getObjectAcl(S3Aws.PUBLIC_BUCKET, key).getGrantAndPermissions())
                        .anyMatch(g -> g.getGrantee().equals(GroupGrantee.ALL_USERS) && g.getPermission().equals(Permission.PERMISSION_READ));
    }

    @Test
    public void salvarPublicoEExcluir() throws Exception {
        byte[] dados = "laudo".getBytes(StandardCharsets.UTF_8);
        String key = prefixo + "laudo.pdf";
        String url = S3Aws.salvarPublico(dados, key, "application/pdf");
        assertEquals(URL_PUBLICA + key, url);
        assertArrayEquals(dados, ler(S3Aws.PUBLIC_BUCKET, key));
        assertEquals("application/pdf", s3.getObject(S3Aws.PUBLIC_BUCKET, key).getContentType());
        assertTrue(lePublico(key));

        S3Aws.excluirPublico(url, S3Aws.PUBLIC_BUCKET);
        assertFalse(chaves(S3Aws.listarArquivos(S3Aws.PUBLIC_BUCKET)).contains(key));
    }

    @Test
    public void salvarPublicoArquivoUsaONome(@TempDir Path pasta) throws Exception {
        Path arquivo = pasta.resolve("relatorio" + System.nanoTime() + ".txt");
        Files.writeString(arquivo, "conteudo");
        String nome = arquivo.getFileName().toString();
        assertEquals(URL_PUBLICA + nome, S3Aws.salvarPublico(arquivo.toString(), "text/plain"));
        assertArrayEquals("conteudo".getBytes(StandardCharsets.UTF_8), ler(S3Aws.PUBLIC_BUCKET, nome));
        assertTrue(lePublico(nome));
        S3Aws.excluir(nome, S3Aws.PUBLIC_BUCKET);
    }

    @Test
    public void urlAssinadaEImagemTemporaria() throws Exception {
        byte[] dados = {1, 2, 3, 4};
        S3Aws.salvar(dados, prefixo + "dados.bin", null, S3Aws.TEMP_BUCKECT);
        assertArrayEquals(dados, baixar(S3Aws.getUrl(S3Aws.TEMP_BUCKECT, prefixo + "dados.bin")));

        String url = S3Aws.saveImageTemp(dados);
        assertArrayEquals(dados, baixar(url));

        S3Aws.excluir(prefixo + "dados.bin", S3Aws.TEMP_BUCKECT);
        assertFalse(chaves(S3Aws.listarArquivos(S3Aws.TEMP_BUCKECT)).contains(prefixo + "dados.bin"));
    }

    @Test
    public void pastasEListagens() throws Exception {
        S3Aws.criarPasta(S3Aws.TEMP_BUCKECT, prefixo);
        S3Aws.salvar("a".getBytes(StandardCharsets.UTF_8), prefixo + "a.txt", "text/plain", S3Aws.TEMP_BUCKECT);
        S3Aws.salvar("b".getBytes(StandardCharsets.UTF_8), "fora" + System.nanoTime() + ".txt", "text/plain", S3Aws.TEMP_BUCKECT);

        assertEquals(List.of(prefixo, prefixo + "a.txt"), chaves(S3Aws.listarArquivos(S3Aws.TEMP_BUCKECT, prefixo)));
        assertTrue(chaves(S3Aws.listarArquivos(S3Aws.TEMP_BUCKECT)).containsAll(List.of(prefixo, prefixo + "a.txt")));
        assertTrue(Arrays.asList(S3Aws.getBukets()).containsAll(List.of(S3Aws.PUBLIC_BUCKET, S3Aws.TEMP_BUCKECT)));
    }

    @Test
    public void erroChegaComAMensagemDoS3Aws() {
        Exception e = assertThrows(Exception.class, () -> S3Aws.salvar(new byte[]{1}, "x", null, "bucket-inexistente"));
        assertTrue(e.getMessage().startsWith("Erro ao salvar arquivo: "), e.getMessage());
        e = assertThrows(Exception.class, () -> S3Aws.tornarPublico("nao-existe", S3Aws.PUBLIC_BUCKET));
        assertTrue(e.getMessage().startsWith("Erro ao tornar publico: "), e.getMessage());
    }
}
