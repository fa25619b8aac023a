/*
 * Stand-in for the app's server (not to be had here): a JDK HTTP server on loopback, on the port
 * of Constantes.SERVIDOR. It answers from the data files in stubs/dados: /config, /classificacao/<cp>,
 * /temporeal/<cp>/<match>, /escalacao/<cp>/<match> as <path with _ for />.json, /imagens/<name>
 * as the file of that name; 404 for what it does not hold. The fan poll,
 * /torcida/<cp>/<version>/<option>/<match>, counts each vote (1 home, 2 draw, 3 away; 0 only asks)
 * per match and returns the tallies it counted.
 */
package ralsalin.generico.stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

import ralsalin.generico.constants.Constantes;

public class ServidorStub {

    private static final Path DADOS = Paths.get("stubs", "dados");
    /** Robolectric loads this class anew in each sandbox: the one server is kept in the JVM's properties. */
    private static final String CHAVE = "ralsalin.servidorStub";
    /** Per match: votes for home, draw, away. */
    private static final Map<String, int[]> votos = new HashMap<>();

    /** Starts the server once; later calls find it running. */
    public static synchronized void iniciar() throws IOException {
        if (System.getProperties().get(CHAVE) != null) return;
        URI uri = URI.create(Constantes.SERVIDOR);
        HttpServer server = HttpServer.create(new InetSocketAddress(uri.getHost(), uri.getPort()), 0);
        server.createContext("/", ServidorStub::responder);
        server.start();
        System.getProperties().put(CHAVE, server);
    }

    public static synchronized void parar() {
        HttpServer server = (HttpServer) System.getProperties().remove(CHAVE);
        if (server != null) server.stop(0);
    }

    private static void responder(HttpExchange troca) throws IOException {
        String caminho = troca.getRequestURI().getPath().substring(1);
        String[] partes = caminho.split("/");
        byte[] corpo;
        if (partes[0].equals("torcida") && partes.length == 5) {
            corpo = votar(partes[4], Integer.parseInt(partes[3])).getBytes(StandardCharsets.UTF_8);
        } else {
            Path arquivo = partes[0].equals("imagens")
                    ? DADOS.resolve(caminho)
                    : DADOS.resolve(caminho.replace('/', '_') + ".json");
            if (!Files.isRegularFile(arquivo)) {
                troca.sendResponseHeaders(404, -1);
                troca.close();
                return;
            }
            corpo = Files.readAllBytes(arquivo);
        }
        troca.sendResponseHeaders(200, corpo.length);
        try (OutputStream out = troca.getResponseBody()) {
            out.write(corpo);
        }
    }

    private static synchronized String votar(String confronto, int opcao) {
        int[] total = votos.computeIfAbsent(confronto, k -> new int[3]);
        if (opcao >= 1 && opcao <= 3) total[opcao - 1]++;
        return String.format("{\"TotalTime1\":%d,\"TotalEmpate\":%d,\"TotalTime2\":%d,\"TotalGeral\":%d}",
                total[0], total[1], total[2], total[0] + total[1] + total[2]);
    }
}
