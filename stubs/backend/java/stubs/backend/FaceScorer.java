package stubs.backend;

import java.awt.image.BufferedImage;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Scores a face photo from its pixels, deterministically: brightness, contrast, colour and edge
 * statistics inside a centred oval (where the app's oval guide puts the face) become the seven
 * skin scores the app shows (0..100, higher is better).
 */
final class FaceScorer {
    /** Seven problem categories: key, the cate the score table / static report uses, the cate the detect tab uses, face part, title. */
    static final String[][] CATES = {
            {"wrinkle", "wrinkle", "Wrinkle", "forehead", "Wrinkles"},
            {"darkEyeCircle", "darkEyeCircle", "DarkEyeCircle", "eye", "Dark circles"},
            {"splash", "splash", "Splash", "cheek", "Spots"},
            {"acne", "Acne", "Acne", "cheek", "Acne"},
            {"blackHeads", "blackHeads", "BlackHeads", "nose", "Blackheads"},
            {"water", "Water", "Water", "cheek", "Hydration"},
            {"pore", "pore", "Pore", "nose", "Pores"},
    };
    static final String[] RATING_TITLE = {"Good", "Fair", "Needs care"};
    static final String[] DEGREE = {"mild", "moderate", "severe"};

    /** As the app reads it: 0 (excellent) from 80, 1 from 60, else 2 (needs work); the ranges GetFaceScore publishes. */
    static int rating(int score) { return score < 60 ? 2 : score < 80 ? 1 : 0; }

    static final class Analysis {
        final Map<String, Integer> scores = new LinkedHashMap<>();
        double meanL, std, sat, red, dark, spec, spots, edge, detail;
        int texture, roughness, beauty, age, skinColorScore, skinColorType, skinTypeNum, pixels;
        String skinColor, skinType;
    }

    static Analysis analyse(BufferedImage src) {
        int w = src.getWidth(), h = src.getHeight();
        double scale = Math.max(1.0, Math.max(w, h) / 128.0);
        int gw = Math.max(8, (int) (w / scale)), gh = Math.max(8, (int) (h / scale));
        double[][] lum = new double[gh][gw];
        boolean[][] in = new boolean[gh][gw];
        Analysis a = new Analysis();
        double sumL = 0, sumL2 = 0, sumSat = 0, eyeL = 0, cheekL = 0;
        int n = 0, red = 0, spec = 0, spots = 0, eyeN = 0, cheekN = 0;
        for (int y = 0; y < gh; y++) {
            for (int x = 0; x < gw; x++) {
                int p = src.getRGB(Math.min(w - 1, (int) (x * scale)), Math.min(h - 1, (int) (y * scale)));
                int r = (p >> 16) & 255, g = (p >> 8) & 255, b = p & 255;
                double l = lum(p);
                lum[y][x] = l;
                if (!inOval(x, y, gw, gh)) continue;
                in[y][x] = true;
                n++;
                sumL += l;
                sumL2 += l * l;
                int max = Math.max(r, Math.max(g, b)), min = Math.min(r, Math.min(g, b));
                sumSat += max == 0 ? 0 : 255.0 * (max - min) / max;
                if (red(r, g, b)) red++;
                if (l > 235) spec++;
                if (l < 50) spots++;
                if (y >= gh * 0.30 && y < gh * 0.45) { eyeL += l; eyeN++; }
                if (y >= gh * 0.50 && y < gh * 0.70) { cheekL += l; cheekN++; }
            }
        }
        n = Math.max(n, 1);
        a.pixels = n;
        a.meanL = sumL / n;
        a.std = Math.sqrt(Math.max(0, sumL2 / n - a.meanL * a.meanL));
        a.sat = sumSat / n;
        a.red = (double) red / n;
        a.spec = (double) spec / n;
        a.spots = (double) spots / n;
        double edge = 0, detail = 0, dark = 0;
        int en = 0;
        for (int y = 1; y < gh - 1; y++) {
            for (int x = 1; x < gw - 1; x++) {
                if (!in[y][x]) continue;
                double l = lum[y][x];
                edge += Math.abs(lum[y][x + 1] - l) + Math.abs(lum[y + 1][x] - l);
                detail += Math.abs(l - (lum[y - 1][x] + lum[y + 1][x] + lum[y][x - 1] + lum[y][x + 1]) / 4);
                if (dark(a, l)) dark++;
                en++;
            }
        }
        en = Math.max(en, 1);
        a.edge = edge / en;
        a.detail = detail / en;
        a.dark = dark / en;
        double eyeGap = eyeN == 0 || cheekN == 0 ? 0 : Math.max(0, cheekL / cheekN - eyeL / eyeN);

        a.scores.put("wrinkle", clamp(100 - a.edge * 2.2));
        a.scores.put("darkEyeCircle", clamp(100 - eyeGap * 1.2));
        a.scores.put("splash", clamp(100 - a.dark * 350 - a.std * 0.1));
        a.scores.put("acne", clamp(100 - a.red * 220));
        a.scores.put("blackHeads", clamp(100 - a.spots * 500 - a.detail * 1.5));
        a.scores.put("water", clamp(45 + a.sat * 0.2 + a.meanL * 0.12 - a.spec * 100));
        a.scores.put("pore", clamp(100 - a.detail * 5));
        a.texture = clamp(100 - a.detail * 4 - a.edge);
        a.roughness = clamp(100 - a.edge * 1.5);
        a.beauty = (int) Math.round(a.scores.values().stream().mapToInt(Integer::intValue).average().orElse(0));
        a.age = (int) Math.round(Math.max(16, Math.min(75, 18 + (100 - a.scores.get("wrinkle")) * 0.45
                + (100 - a.scores.get("water")) * 0.15 + (100 - a.scores.get("splash")) * 0.1)));
        a.skinColorType = a.meanL > 190 ? 1 : a.meanL > 150 ? 2 : a.meanL > 110 ? 3 : a.meanL > 70 ? 4 : 5;
        a.skinColor = new String[]{"", "fair", "light", "medium", "tan", "deep"}[a.skinColorType];
        a.skinColorScore = clamp(100 - Math.abs(a.meanL - 170) / 2);
        a.skinTypeNum = a.spec > 0.05 ? 2 : a.sat < 40 ? 1 : a.spec > 0.02 ? 3 : 0;
        a.skinType = new String[]{"normal", "dry", "oily", "combination"}[a.skinTypeNum];
        return a;
    }

    /** The photo's marks of one problem ("wrinkle": strong edges, "splash": dark spots, "acne": red spots) inside the oval, on a transparent image. */
    static BufferedImage overlay(BufferedImage src, Analysis a, String kind) {
        int w = src.getWidth(), h = src.getHeight();
        BufferedImage out = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
        int mark = kind.equals("acne") ? 0xC0FF3030 : kind.equals("splash") ? 0xC0A05020 : 0xC030A0FF;
        for (int y = 0; y < h - 1; y++) {
            for (int x = 0; x < w - 1; x++) {
                if (!inOval(x, y, w, h)) continue;
                int p = src.getRGB(x, y), r = (p >> 16) & 255, g = (p >> 8) & 255, b = p & 255;
                double l = lum(p);
                boolean hit = switch (kind) {
                    case "acne" -> red(r, g, b);
                    case "splash" -> dark(a, l);
                    default -> Math.abs(lum(src.getRGB(x + 1, y)) - l) + Math.abs(lum(src.getRGB(x, y + 1)) - l) > 40;
                };
                if (hit) out.setRGB(x, y, mark);
            }
        }
        return out;
    }

    private static double lum(int p) { return 0.299 * ((p >> 16) & 255) + 0.587 * ((p >> 8) & 255) + 0.114 * (p & 255); }

    /** Inside the centred oval where the app's guide puts the face. */
    private static boolean inOval(int x, int y, int w, int h) {
        double dx = (x - w / 2.0) / (w * 0.38), dy = (y - h / 2.0) / (h * 0.45);
        return dx * dx + dy * dy <= 1;
    }

    private static boolean red(int r, int g, int b) { return r > 1.3 * g && r > 1.3 * b && r > 90; }

    private static boolean dark(Analysis a, double l) { return a.std > 4 && l < a.meanL - 1.5 * a.std; }

    static int clamp(double v) { return (int) Math.round(Math.max(20, Math.min(99, v))); }
}
