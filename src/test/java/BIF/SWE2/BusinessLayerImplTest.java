package BIF.SWE2;

import BIF.SWE2.interfaces.*;
import BIF.SWE2.interfaces.models.*;
import BIF.SWE2.models.*;
import org.apache.commons.imaging.common.RationalNumber;
import org.apache.commons.imaging.formats.jpeg.exif.ExifRewriter;
import org.apache.commons.imaging.formats.tiff.constants.TiffTagConstants;
import org.apache.commons.imaging.formats.tiff.write.*;
import org.junit.jupiter.api.*;
import org.junit.jupiter.api.io.TempDir;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.*;
import java.nio.file.*;
import java.sql.DriverManager;
import java.time.LocalDate;
import java.util.List;

import static org.apache.commons.imaging.formats.tiff.constants.ExifTagConstants.*;
import static org.junit.jupiter.api.Assertions.*;

class BusinessLayerImplTest {
    @TempDir
    Path dir;
    BusinessLayer bl;

    @BeforeEach
    void start() throws Exception {
        System.setProperty("picture.folder", dir.toString());
        System.setProperty("database.url", "jdbc:h2:mem:" + dir.getFileName());
        bl = new BusinessLayerImpl(new DataAccessLayerImpl());
    }

    // JPEG mit EXIF: Canon, f/2.8, 1/250 s, ISO 400, Blitz, Zeitautomatik
    void jpeg(String name) throws Exception {
        ByteArrayOutputStream image = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "jpg", image);
        TiffOutputSet set = new TiffOutputSet();
        set.getOrCreateRootDirectory().add(TiffTagConstants.TIFF_TAG_MAKE, "Canon");
        TiffOutputDirectory exif = set.getOrCreateExifDirectory();
        exif.add(EXIF_TAG_FNUMBER, RationalNumber.valueOf(2.8));
        exif.add(EXIF_TAG_EXPOSURE_TIME, RationalNumber.valueOf(0.004));
        exif.add(EXIF_TAG_ISO, (short) 400);
        exif.add(EXIF_TAG_FLASH, (short) 9);
        exif.add(EXIF_TAG_EXPOSURE_PROGRAM, (short) 3);
        try (OutputStream out = Files.newOutputStream(dir.resolve(name))) {
            new ExifRewriter().updateExifMetadataLossless(image.toByteArray(), out, set);
        }
    }

    PictureModelImpl picture(String fileName, String headline, PhotographerModel photographer) throws Exception {
        PictureModelImpl picture = new PictureModelImpl();
        picture.setFileName(fileName);
        picture.getIPTC().setHeadline(headline);
        picture.setPhotographer(photographer);
        bl.save(picture);
        return picture;
    }

    @Test
    void syncAndMetadataOfThePictureFiles() throws Exception {
        jpeg("a.jpg");
        jpeg("b.JPEG");
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "jpg", dir.resolve("c.jpg").toFile());
        Files.writeString(dir.resolve("d.txt"), "");
        assertNull(bl.extractEXIF("c.jpg").getMake());
        assertNull(bl.extractIPTC("a.jpg").getHeadline());
        IPTCModel iptc = new IPTCModelImpl();
        iptc.setKeywords("Wald, Nebel");
        iptc.setByLine("Ansel");
        iptc.setCopyrightNotice("CC0");
        iptc.setHeadline("Morgen");
        iptc.setCaption("Nebel im Wald");
        bl.writeIPTC("a.jpg", iptc);
        iptc = bl.extractIPTC("a.jpg");
        assertEquals(List.of("Wald, Nebel", "Ansel", "CC0", "Morgen", "Nebel im Wald"), List.of(iptc.getKeywords(),
                iptc.getByLine(), iptc.getCopyrightNotice(), iptc.getHeadline(), iptc.getCaption()));
        EXIFModel exif = bl.extractEXIF("a.jpg");
        assertEquals(List.of("Canon", 2.8, 0.004, 400.0, true, ExposurePrograms.AperturePriority), List.of(exif.getMake(),
                exif.getFNumber(), exif.getExposureTime(), exif.getISOValue(), exif.getFlash(), exif.getExposureProgram()));
        bl.sync();
        assertEquals(3, bl.getPictures().size());
        Files.delete(dir.resolve("b.JPEG"));
        Files.delete(dir.resolve("c.jpg"));
        bl.sync();
        assertEquals(List.of("Morgen"), bl.getPictures().stream().map(p -> p.getIPTC().getHeadline()).toList());
        assertThrows(IOException.class, () -> bl.extractEXIF("b.JPEG"));
    }

    @Test
    void picturesPhotographersAndCamerasInTheDatabase() throws Exception {
        try (var connection = DriverManager.getConnection("jdbc:h2:mem:" + dir.getFileName())) {
            connection.createStatement().execute("INSERT INTO cameras (producer, make) VALUES ('Leica', 'M6'), ('Nikon', 'F3')");
        }
        PhotographerModel adams = new PhotographerModelImpl();
        bl.save(adams);
        adams.setLastName("Adams");
        adams.setBirthDay(LocalDate.of(1902, 2, 20));
        bl.save(adams);
        PictureModelImpl picture = picture("p.jpg", "Tal", adams);
        picture.getEXIF().setExposureProgram(ExposurePrograms.PortraitMode);
        picture.setCamera(bl.getCamera(2));
        bl.save(picture);
        PictureModelImpl read = (PictureModelImpl) bl.getPicture(picture.getID());
        assertEquals(List.of("Tal", ExposurePrograms.PortraitMode, "F3", "Adams", 1902), List.of(read.getIPTC().getHeadline(),
                read.getEXIF().getExposureProgram(), read.getCamera().getMake(), read.getPhotographer().getLastName(),
                read.getPhotographer().getBirthDay().getYear()));
        assertEquals(2, bl.getCameras().size());
        assertEquals(1, bl.getPhotographers().size());
        bl.deletePhotographer(adams.getID());
        assertNull(bl.getPhotographer(adams.getID()));
        assertNull(((PictureModelImpl) bl.getPicture(picture.getID())).getPhotographer());
        bl.deletePicture(picture.getID());
        assertNull(bl.getPicture(picture.getID()));
    }

    @Test
    void searchFilters() throws Exception {
        PhotographerModel adams = new PhotographerModelImpl();
        bl.save(adams);
        PictureModelImpl berge = picture("Berge.jpg", "Gipfel", adams);
        berge.getEXIF().setFlash(true);
        bl.save(berge);
        picture("meer.jpg", "Strand vor BERGEN", null);
        assertEquals(2, bl.getPictures("berge", null, null, null).size());
        assertEquals(1, bl.getPictures("", adams, null, null).size());
        IPTCModel iptc = new IPTCModelImpl();
        iptc.setHeadline("Strand");
        assertEquals("meer.jpg", bl.getPictures(null, null, iptc, null).iterator().next().getFileName());
        iptc.setHeadline("strand");
        assertEquals(0, bl.getPictures(null, null, iptc, null).size());
        EXIFModel exif = new EXIFModelImpl();
        exif.setFlash(true);
        assertEquals("Berge.jpg", bl.getPictures("gipfel", null, null, exif).iterator().next().getFileName());
        exif.setExposureProgram(ExposurePrograms.Manual);
        assertEquals(0, bl.getPictures(null, null, null, exif).size());
    }
}
