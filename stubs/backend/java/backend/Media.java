// Stand-in for the app's GraphQL backend and media host (no real server can be had): the media files,
// made in code from the catalog. Images are solid PNGs in the serial's colour, audio is silent MP3
// (MPEG-1 Layer III, 32 kbit/s mono) as long as the episode, the EPUB holds container.xml, an OPF, a nav
// document and one XHTML chapter with the episode's text, and the flow-reader sync JSON spreads the same
// paragraphs over the audio's length.
package backend;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.CRC32;
import java.util.zip.Deflater;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

final class Media {

    private Media() {
    }

    static byte[] png(int width, int height, String color) throws IOException {
        int rgb = Integer.parseInt(color.substring(1), 16);
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        try (DeflaterOutputStream z = new DeflaterOutputStream(raw, new Deflater(9))) {
            byte[] row = new byte[1 + width * 3];
            for (int x = 0; x < width; x++) {
                row[1 + x * 3] = (byte) (rgb >> 16);
                row[2 + x * 3] = (byte) (rgb >> 8);
                row[3 + x * 3] = (byte) rgb;
            }
            for (int y = 0; y < height; y++) z.write(row);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        ByteArrayOutputStream header = new ByteArrayOutputStream();
        DataOutputStream h = new DataOutputStream(header);
        h.writeInt(width);
        h.writeInt(height);
        h.write(new byte[]{8, 2, 0, 0, 0}); // 8-bit RGB
        chunk(out, "IHDR", header.toByteArray());
        chunk(out, "IDAT", raw.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] body) throws IOException {
        DataOutputStream d = new DataOutputStream(out);
        d.writeInt(body.length);
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        d.write(t);
        d.write(body);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(body);
        d.writeInt((int) crc.getValue());
    }

    /** Silent frames of 1152 samples at 32 kHz, 144 bytes each (header FF FB 18 C4, zeroed side info). */
    static byte[] mp3(int seconds) {
        int frames = (int) Math.ceil(seconds * 32000.0 / 1152);
        byte[] out = new byte[frames * 144];
        for (int f = 0; f < frames; f++) {
            out[f * 144] = (byte) 0xFF;
            out[f * 144 + 1] = (byte) 0xFB;
            out[f * 144 + 2] = (byte) 0x18;
            out[f * 144 + 3] = (byte) 0xC4;
        }
        return out;
    }

    @SuppressWarnings("unchecked")
    static byte[] epub(Map<String, Object> episode, Map<String, Object> serial) throws IOException {
        String id = (String) episode.get("id");
        String title = escape((String) episode.get("title"));
        String author = escape(((String) serial.get("byline")).replaceFirst("^by ", ""));
        StringBuilder body = new StringBuilder();
        for (String p : (List<String>) episode.get("text")) body.append("    <p>").append(escape(p)).append("</p>\n");
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            byte[] mimetype = "application/epub+zip".getBytes(StandardCharsets.US_ASCII);
            ZipEntry m = new ZipEntry("mimetype");
            m.setMethod(ZipEntry.STORED);
            m.setSize(mimetype.length);
            CRC32 crc = new CRC32();
            crc.update(mimetype);
            m.setCrc(crc.getValue());
            zip.putNextEntry(m);
            zip.write(mimetype);
            put(zip, "META-INF/container.xml", """
                    <?xml version="1.0" encoding="UTF-8"?>
                    <container version="1.0" xmlns="urn:oasis:names:tc:opendocument:xmlns:container">
                      <rootfiles>
                        <rootfile full-path="OEBPS/content.opf" media-type="application/oebps-package+xml"/>
                      </rootfiles>
                    </container>
                    """);
            put(zip, "OEBPS/content.opf", """
                    <?xml version="1.0" encoding="UTF-8"?>
                    <package xmlns="http://www.idpf.org/2007/opf" version="3.0" unique-identifier="uid">
                      <metadata xmlns:dc="http://purl.org/dc/elements/1.1/">
                        <dc:identifier id="uid">urn:serialbox:%s</dc:identifier>
                        <dc:title>%s</dc:title>
                        <dc:creator>%s</dc:creator>
                        <dc:language>en</dc:language>
                        <meta property="dcterms:modified">2022-01-01T00:00:00Z</meta>
                      </metadata>
                      <manifest>
                        <item id="nav" href="nav.xhtml" media-type="application/xhtml+xml" properties="nav"/>
                        <item id="chapter" href="chapter.xhtml" media-type="application/xhtml+xml"/>
                      </manifest>
                      <spine>
                        <itemref idref="chapter"/>
                      </spine>
                    </package>
                    """.formatted(id, title, author));
            put(zip, "OEBPS/nav.xhtml", """
                    <?xml version="1.0" encoding="UTF-8"?>
                    <html xmlns="http://www.w3.org/1999/xhtml" xmlns:epub="http://www.idpf.org/2007/ops">
                    <head><title>%s</title></head>
                    <body>
                      <nav epub:type="toc"><ol><li><a href="chapter.xhtml">%s</a></li></ol></nav>
                    </body>
                    </html>
                    """.formatted(title, title));
            put(zip, "OEBPS/chapter.xhtml", """
                    <?xml version="1.0" encoding="UTF-8"?>
                    <html xmlns="http://www.w3.org/1999/xhtml">
                    <head><title>%s</title></head>
                    <body>
                      <h1>%s</h1>
                    %s</body>
                    </html>
                    """.formatted(title, title, body));
        }
        return out.toByteArray();
    }

    private static void put(ZipOutputStream zip, String name, String text) throws IOException {
        zip.putNextEntry(new ZipEntry(name));
        zip.write(text.getBytes(StandardCharsets.UTF_8));
        zip.closeEntry();
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    /** {"fragments":[{id,begin,end,content}]}: each paragraph gets a share of the audio by its length. */
    @SuppressWarnings("unchecked")
    static byte[] sync(Map<String, Object> episode) throws IOException {
        List<String> text = (List<String>) episode.get("text");
        double seconds = ((Number) episode.get("secondsToListen")).doubleValue();
        int total = text.stream().mapToInt(String::length).sum();
        List<Object> fragments = new ArrayList<>();
        double begin = 0;
        for (int i = 0; i < text.size(); i++) {
            double end = i == text.size() - 1 ? seconds : Math.round((begin + seconds * text.get(i).length() / total) * 1000) / 1000.0;
            Map<String, Object> f = new LinkedHashMap<>();
            f.put("id", episode.get("id") + "-" + (i + 1));
            f.put("begin", begin);
            f.put("end", end);
            f.put("content", text.get(i));
            fragments.add(f);
            begin = end;
        }
        return new ObjectMapper().writeValueAsBytes(Map.of("fragments", fragments));
    }
}
