/*
 * Part of the stand-ins (stubs/), not of the program: mends one call between jets3t 0.9.4 and
 * S3Mock 3.12.0. jets3t sends its ACL update (PUT ?acl, used by S3Aws.tornarPublico) as
 * Content-Type text/plain, and S3Mock answers 415 Unsupported Media Type: it takes that XML body
 * only as application/xml. This filter gives such a request the type application/xml. It is
 * registered as a Spring Boot auto-configuration (META-INF/spring).
 */
package stubs.s3mock;

import jakarta.servlet.Filter;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletRequestWrapper;

import java.util.Collections;
import java.util.Enumeration;

import org.springframework.boot.autoconfigure.AutoConfiguration;
import org.springframework.context.annotation.Bean;

@AutoConfiguration
public class FiltroAclS3Mock {

    private static final String XML = "application/xml";

    @Bean
    public Filter filtroAcl() {
        return (request, response, chain) -> {
            HttpServletRequest http = (HttpServletRequest) request;
            String query = http.getQueryString();
            if ("PUT".equals(http.getMethod()) && query != null && query.startsWith("acl")
                    && http.getContentType() != null && http.getContentType().startsWith("text/plain")) {
                request = new HttpServletRequestWrapper(http) {
                    @Override
                    public String getContentType() {
                        return XML;
                    }

                    @Override
                    public String getHeader(String nome) {
                        return "Content-Type".equalsIgnoreCase(nome) ? XML : super.getHeader(nome);
                    }

                    @Override
                    public Enumeration<String> getHeaders(String nome) {
                        return "Content-Type".equalsIgnoreCase(nome) ? Collections.enumeration(Collections.singletonList(XML)) : super.getHeaders(nome);
                    }
                };
            }
            chain.doFilter(request, response);
        };
    }
}
