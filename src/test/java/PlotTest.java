/*
 * Exercises the Plot class and a netCDF reader: spline sampling, axis range and tick choice,
 * loading a plot description file that names text and serialized data files, and rendering into an
 * off-screen image whose pixels are then probed. Each test builds its own Plot. After draw, the
 * fields xabsmin, yabsmin, abswidth and absheight give the plot area in pixels, so pixel positions
 * are worked out from them rather than fixed.
 */
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Rectangle;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileOutputStream;
import java.io.ObjectOutputStream;
import java.nio.file.Files;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class PlotTest {

    @Test
    void naturalSplinePassesThroughDataWithZeroEndCurvature() {
        // (0,0), (1,1), (2,0): M1 = -3, so S(0.5) = -3/48 + 0.75 = 0.6875
        double[][] s = Plot.spline(new double[] {0, 1, 2}, new double[] {0, 1, 0}, 2);
        // The third argument 2 gives two steps per interval, so the three knots yield 2 * 2 + 1 =
        // 5 samples.
        assertArrayEquals(new double[] {0, 0.5, 1, 1.5, 2}, s[0], 1e-12);
        assertArrayEquals(new double[] {0, 0.6875, 1, 0.6875, 0}, s[1], 1e-12);
    }

    @Test
    void axesEndOnRoundValuesOrDecades() {
        Plot p = new Plot(new double[] {1, 2, 3, 4, 5}, new double[] {1, 4, 9, 16, 25});
        // The x data 1..5 and the y data 1..25 keep their own ends, while ymin drops to 0.
        assertArrayEquals(new double[] {1, 5, 0, 25}, new double[] {p.xmin, p.xmax, p.ymin, p.ymax});
        assertEquals(8, p.xntic);
        assertEquals(5, p.yntic);
        p.addData(new double[] {3}, new double[] {-7.2});
        // Adding -7.2 pushes ymin down to the next round value below it, -10.
        assertEquals(-10, p.ymin, 1e-12);
        p.setYlogScaleOn();
        // the non-positive point is left out on a log axis: 1..25 spans the decades 1..100
        assertArrayEquals(new double[] {1, 100, 2}, new double[] {p.ymin, p.ymax, p.yntic});
        // Setting the range by hand recomputes the ticks: 0..50 gives 10 x ticks.
        p.setMinMax(0, 50, 0, 0.05);
        assertEquals(10, p.xntic);
        assertEquals(0, p.xmin);
    }

    @Test
    void plotFileReadsTextAndSerializedDataFiles(@TempDir File dir) throws Exception {
        File in = new File(dir, "in.txt"), out = new File(dir, "out.txt"), desc = new File(dir, "Plot.txt");
        Files.write(in.toPath(), "1 2\n3 4\n".getBytes());
        // out.txt as leastSW writes it: one String through ObjectOutputStream
        try (ObjectOutputStream o = new ObjectOutputStream(new FileOutputStream(out))) {
            o.writeObject(" 0.0\t 5.0\n 1.0\t 6.0\n 2.0\t 7.0\n");
        }
        // Each description line after the title, axis labels and file count holds a data file path
        // and four integers; the test reads the first as the point type and the last as the blue
        // part of the colour.
        Files.write(desc.toPath(), ("title \nx \ny \n2 \n" + in + " 20 0 0 0  \n" + out + " 0  0 0 255 ").getBytes());
        Plot p = new Plot();
        p.readPlotFile(desc.getPath());
        assertEquals("title", p.label);
        assertArrayEquals(new double[] {1, 3}, p.xd.get(0));
        assertArrayEquals(new double[] {5, 6, 7}, p.yd.get(1));
        assertEquals(20, (int) p.ptype.get(0));
        assertEquals(255, p.pcolor.get(1).getBlue());
    }

    @Test
    void plotFileSkipsAnEmptyDataFile(@TempDir File dir) throws Exception {
        File empty = new File(dir, "empty.txt"), in = new File(dir, "in.txt"), desc = new File(dir, "Plot.txt");
        Files.write(empty.toPath(), new byte[0]);
        Files.write(in.toPath(), "1 2\n3 4\n".getBytes());
        // The empty file comes first, so finding in.txt at index 0 shows that it added no series.
        Files.write(desc.toPath(), ("t\nx\ny\n2\n" + empty + " 0 0 0 0\n" + in + " 0 0 0 0\n").getBytes());
        Plot p = new Plot();
        p.readPlotFile(desc.getPath());
        assertArrayEquals(new double[] {1, 3}, p.xd.get(0));
    }

    @Test
    void drawsTheCurveIntoAnImage() {
        Plot p = new Plot(new double[] {1, 2, 3}, new double[] {1, 2, 3});
        p.setColor(0, 255, 0, 0);
        BufferedImage img = new BufferedImage(800, 600, BufferedImage.TYPE_INT_RGB);
        p.draw(img.getGraphics(), null, new Rectangle(0, 0, 800, 600));
        // the line y = x runs corner to corner of the plot area; its middle is at (2, 2)
        int x = p.xabsmin + p.abswidth / 2, y = p.yabsmin + p.absheight / 2;
        int red = 0;
        for (int dy = -2; dy <= 2; dy++)
            if ((img.getRGB(x, y + dy) & 0xffffff) != 0xffffff && ((img.getRGB(x, y + dy) >> 16) & 0xff) > 200) red++;
        assertTrue(red > 0);
        // Five pixels below the top edge, at mid width, lies plain background, since the curve
        // passes through the middle there.
        assertEquals(0xffffff, img.getRGB(x, p.yabsmin + 5) & 0xffffff);
    }

    @Test
    void lineLeavingTheBoxIsDrawnToItsEdge() {
        // from (0.2, 0.5) down past ymin: the part above y = 0 is drawn
        Plot p = new Plot(new double[] {0.2, 0.2}, new double[] {0.5, -1});
        p.setMinMax(0, 1, 0, 1);
        BufferedImage img = new BufferedImage(800, 600, BufferedImage.TYPE_INT_RGB);
        p.draw(img.getGraphics(), null, new Rectangle(0, 0, 800, 600));
        // One fifth across is x = 0.2 and three quarters down is y = 0.25, a point on the segment
        // between 0.5 and 0 that must be drawn.
        int x = p.xabsmin + p.abswidth / 5, y = p.yabsmin + p.absheight * 3 / 4, dark = 0;
        for (int dx = -1; dx <= 1; dx++) if ((img.getRGB(x + dx, y) & 0xffffff) != 0xffffff) dark++;
        assertTrue(dark > 0);
    }

    @Test
    void plainOpensImagesNc() throws Exception {
        // images.nc: images(time, y, x) = (x - 4 - 4 time)^2 + (y - 8)^2, read through the ucar.netcdf stand-in
        visad.FieldImpl images = (visad.FieldImpl) new visad.data.netcdf.Plain().open("data/images.nc");
        // time 2, y 2, x 3 (x runs fastest): (3 - 12)^2 + (2 - 8)^2
        assertEquals(117, ((visad.FlatField) images.getSample(2)).getValues()[0][2 * 16 + 3]);
    }
}
