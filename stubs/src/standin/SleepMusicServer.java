/*
 * STAND-IN for the sleep-music catalogue server of com.cyredex.module_first (its host cannot be had here).
 * On 127.0.0.1 and a free port it serves the catalogue stubs/standin/sleep/catalogue.json (folder: system
 * property sleep.standin.dir) at the path NetWorkService GETs, with "${base}" replaced by its own base URL, and
 * the files that catalogue names under media/: each .mp3 a 2-second tone and each .png a plain one-colour
 * cover, made at start by the ffmpeg program (system property ffmpeg.path). Any other path answers 404.
 * Start (from the project folder): java stubs/src/standin/SleepMusicServer.java; it prints the base URL that
 * the app takes as -Dsleep.base.url=... Tests call start() and close().
 */
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

public final class SleepMusicServer implements AutoCloseable {
    public static final String CATALOGUE_PATH = "喜马拉雅/助眠音乐/喜马拉雅助眠音乐.json";
    private static final Pattern MEDIA = Pattern.compile("\\$\\{base}media/([\\w.]+)");
    private static final String[] COLOURS = {"0x5C6BC0", "0x26A69A", "0xFFA726", "0xEC407A", "0x8D6E63", "0x78909C"};

    private final HttpServer server;
    private final Path media;
    private final String catalogue;

    private SleepMusicServer(String catalogueTemplate) throws IOException {
        media = Files.createTempDirectory("sleep-media");
        Matcher names = MEDIA.matcher(catalogueTemplate);
        for (int i = 0; names.find(); i++) make(names.group(1), i);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        catalogue = catalogueTemplate.replace("${base}", baseUrl());
        server.createContext("/", this::handle);
        server.start();
    }

    public static SleepMusicServer start() throws IOException {
        Path dir = Path.of(System.getProperty("sleep.standin.dir", "stubs/standin/sleep"));
        return new SleepMusicServer(Files.readString(dir.resolve("catalogue.json")));
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/app-static/";
    }

    /** Makes the catalogue's index-th media file: a tone per track (mp3), a colour per track (png). */
    private void make(String name, int index) throws IOException {
        int track = index / 2;
        boolean cover = name.endsWith(".png");
        List<String> command = new ArrayList<>(List.of(System.getProperty("ffmpeg.path", "/usr/bin/ffmpeg"),
                "-v", "error", "-y", "-f", "lavfi", "-i", cover
                        ? "color=c=" + COLOURS[track % COLOURS.length] + ":s=64x64"
                        : "sine=frequency=" + (220 + 55 * track) + ":duration=2"));
        command.addAll(cover ? List.of("-frames:v", "1") : List.of("-b:a", "32k"));
        command.add(media.resolve(name).toString());
        try {
            Process ffmpeg = new ProcessBuilder(command).redirectInput(new File("/dev/null")).inheritIO().start();
            if (ffmpeg.waitFor() != 0) throw new IOException("ffmpeg could not make " + name);
        } catch (InterruptedException e) {
            throw new IOException(e);
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        byte[] body = null;
        String type = "application/json; charset=utf-8";
        if (path.equals("/app-static/" + CATALOGUE_PATH)) {
            body = catalogue.getBytes(StandardCharsets.UTF_8);
        } else if (path.startsWith("/app-static/media/")) {
            Path file = media.resolve(path.substring("/app-static/media/".length())).normalize();
            if (file.startsWith(media) && Files.isRegularFile(file)) {
                body = Files.readAllBytes(file);
                type = path.endsWith(".png") ? "image/png" : "audio/mpeg";
            }
        }
        if (body == null) {
            exchange.sendResponseHeaders(404, -1);
        } else {
            exchange.getResponseHeaders().set("Content-Type", type);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
        exchange.close();
    }

    @Override
    public void close() throws IOException {
        server.stop(0);
        try (Stream<Path> files = Files.walk(media)) {
            for (Path p : (Iterable<Path>) files.sorted(Comparator.reverseOrder())::iterator) Files.delete(p);
        }
    }

    public static void main(String[] args) throws IOException {
        SleepMusicServer server = start();
        System.out.println("sleep.base.url=" + server.baseUrl());
    }
}
