package BIF.SWE2;

import BIF.SWE2.interfaces.*;
import BIF.SWE2.interfaces.models.*;
import BIF.SWE2.models.*;
import org.apache.commons.imaging.common.RationalNumber;
import org.apache.commons.imaging.formats.jpeg.exif.ExifRewriter;
import org.apache.commons.imaging.formats.tiff.constants.*;
import org.apache.commons.imaging.formats.tiff.write.*;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.*;
import java.nio.file.*;
import java.sql.DriverManager;
import java.time.LocalDate;
import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

class BusinessLayerImplTest {
    @TempDir
    Path dir;

    BusinessLayer layer() throws Exception {
        return new BusinessLayerImpl(new DataAccessLayerImpl("jdbc:h2:mem:" + dir.getFileName()), dir);
    }

    // Schreibt ein kleines JPEG, auf Wunsch mit EXIF-Daten
    void jpeg(String name, boolean exif) throws Exception {
        ByteArrayOutputStream image = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "jpg", image);
        if (!exif) {
            Files.write(dir.resolve(name), image.toByteArray());
            return;
        }
        TiffOutputSet set = new TiffOutputSet();
        set.getOrCreateRootDirectory().add(TiffTagConstants.TIFF_TAG_MAKE, "Canon");
        TiffOutputDirectory e = set.getOrCreateExifDirectory();
        e.add(ExifTagConstants.EXIF_TAG_FNUMBER, RationalNumber.valueOf(2.8));
        e.add(ExifTagConstants.EXIF_TAG_EXPOSURE_TIME, RationalNumber.valueOf(0.004));
        e.add(ExifTagConstants.EXIF_TAG_ISO, (short) 400);
        e.add(ExifTagConstants.EXIF_TAG_FLASH, (short) 9);
        e.add(ExifTagConstants.EXIF_TAG_EXPOSURE_PROGRAM, (short) 3);
        try (OutputStream out = Files.newOutputStream(dir.resolve(name))) {
            new ExifRewriter().updateExifMetadataLossless(image.toByteArray(), out, set);
        }
    }

    void camera(String producer) throws Exception {
        try (var c = DriverManager.getConnection("jdbc:h2:mem:" + dir.getFileName())) {
            c.createStatement().execute("INSERT INTO cameras (producer, make, iso_limit_good) VALUES ('" + producer + "', 'X', 400)");
        }
    }

    @Test
    void syncAddsNewFilesAndRemovesDeletedOnes() throws Exception {
        BusinessLayer bl = layer();
        jpeg("a.jpg", false);
        jpeg("b.JPEG", true);
        Files.writeString(dir.resolve("notes.txt"), "x");
        bl.sync();
        assertEquals(2, bl.getPictures().size());
        Files.delete(dir.resolve("a.jpg"));
        bl.sync();
        PictureModel b = bl.getPictures().iterator().next();
        assertEquals(1, bl.getPictures().size());
        assertEquals("b.JPEG", b.getFileName());
        assertEquals("Canon", b.getEXIF().getMake());
    }

    @Test
    void pictureKeepsItsDataThroughSaveGetAndDelete() throws Exception {
        BusinessLayer bl = layer();
        camera("Nikon");
        PhotographerModel ph = new PhotographerModelImpl();
        ph.setLastName("Adams");
        bl.save(ph);
        PictureModelImpl p = new PictureModelImpl();
        p.setFileName("p.jpg");
        p.getIPTC().setHeadline("Tal");
        p.getEXIF().setISOValue(200);
        p.getEXIF().setExposureProgram(ExposurePrograms.PortraitMode);
        p.setCamera(bl.getCamera(1));
        p.setPhotographer(ph);
        bl.save(p);
        p.getIPTC().setCaption("geändert");
        bl.save(p);
        PictureModelImpl read = (PictureModelImpl) bl.getPicture(p.getID());
        assertEquals("Tal", read.getIPTC().getHeadline());
        assertEquals("geändert", read.getIPTC().getCaption());
        assertEquals(200, read.getEXIF().getISOValue());
        assertEquals(ExposurePrograms.PortraitMode, read.getEXIF().getExposureProgram());
        assertEquals("Nikon", read.getCamera().getProducer());
        assertEquals("Adams", read.getPhotographer().getLastName());
        assertEquals(1, bl.getPictures().size());
        bl.deletePicture(p.getID());
        assertNull(bl.getPicture(p.getID()));
    }

    @Test
    void searchFiltersCombine() throws Exception {
        BusinessLayer bl = layer();
        PhotographerModel ph = new PhotographerModelImpl();
        bl.save(ph);
        PictureModelImpl a = new PictureModelImpl();
        a.setFileName("Berge.jpg");
        a.getIPTC().setKeywords("Schnee, Gipfel");
        a.getEXIF().setISOValue(100);
        a.setPhotographer(ph);
        bl.save(a);
        PictureModelImpl b = new PictureModelImpl();
        b.setFileName("meer.jpg");
        b.getIPTC().setCaption("Strand mit BERGEN");
        b.getEXIF().setFlash(true);
        bl.save(b);
        assertEquals(2, bl.getPictures("berge", null, null, null).size());
        assertEquals(1, bl.getPictures("", ph, null, null).size());
        IPTCModel iptc = new IPTCModelImpl();
        iptc.setKeywords("Gipfel");
        assertEquals("Berge.jpg", bl.getPictures(null, null, iptc, null).iterator().next().getFileName());
        iptc.setKeywords("gipfel");
        assertEquals(0, bl.getPictures(null, null, iptc, null).size());
        EXIFModel exif = new EXIFModelImpl();
        exif.setFlash(true);
        assertEquals("meer.jpg", bl.getPictures(null, null, null, exif).iterator().next().getFileName());
        exif.setISOValue(100);
        assertEquals(0, bl.getPictures("berge", null, null, exif).size());
    }

    @Test
    void deletedPhotographerLeavesPicturesWithoutPhotographer() throws Exception {
        BusinessLayer bl = layer();
        PhotographerModel ph = new PhotographerModelImpl();
        ph.setLastName("Cartier");
        ph.setBirthDay(LocalDate.of(1908, 8, 22));
        bl.save(ph);
        ph.setFirstName("Henri");
        bl.save(ph);
        PhotographerModel read = bl.getPhotographer(ph.getID());
        assertEquals("Henri", read.getFirstName());
        assertEquals(LocalDate.of(1908, 8, 22), read.getBirthDay());
        PictureModelImpl p = new PictureModelImpl();
        p.setPhotographer(ph);
        bl.save(p);
        bl.deletePhotographer(ph.getID());
        assertEquals(0, bl.getPhotographers().size());
        assertNull(((PictureModelImpl) bl.getPicture(p.getID())).getPhotographer());
    }

    @Test
    void camerasComeFromTheirTable() throws Exception {
        BusinessLayer bl = layer();
        camera("Leica");
        camera("Canon");
        assertEquals(2, bl.getCameras().size());
        assertEquals("Canon", bl.getCamera(2).getProducer());
        assertEquals(400, bl.getCamera(2).getISOLimitGood());
        assertNull(bl.getCamera(3));
    }

    @Test
    void exifIsReadFromJpeg() throws Exception {
        BusinessLayer bl = layer();
        jpeg("e.jpg", true);
        EXIFModel exif = bl.extractEXIF("e.jpg");
        assertEquals("Canon", exif.getMake());
        assertEquals(2.8, exif.getFNumber(), 1e-9);
        assertEquals(0.004, exif.getExposureTime(), 1e-9);
        assertEquals(400, exif.getISOValue());
        assertTrue(exif.getFlash());
        assertEquals(ExposurePrograms.AperturePriority, exif.getExposureProgram());
        jpeg("plain.jpg", false);
        assertNull(bl.extractEXIF("plain.jpg").getMake());
        assertNull(bl.extractIPTC("plain.jpg").getHeadline());
    }

    @Test
    void iptcIsWrittenAndReadBackKeepingExif() throws Exception {
        BusinessLayer bl = layer();
        jpeg("i.jpg", true);
        IPTCModel iptc = new IPTCModelImpl();
        iptc.setKeywords("Wald, Nebel");
        iptc.setByLine("Ansel");
        iptc.setCopyrightNotice("All rights reserved");
        iptc.setHeadline("Morgen");
        iptc.setCaption("Nebel im Wald");
        bl.writeIPTC("i.jpg", iptc);
        IPTCModel read = bl.extractIPTC("i.jpg");
        assertEquals(List.of("Wald, Nebel", "Ansel", "All rights reserved", "Morgen", "Nebel im Wald"), List.of(
                read.getKeywords(), read.getByLine(), read.getCopyrightNotice(), read.getHeadline(), read.getCaption()));
        assertEquals("Canon", bl.extractEXIF("i.jpg").getMake());
        assertNotNull(ImageIO.read(dir.resolve("i.jpg").toFile()));
    }

    @Test
    void missingFileThrows() throws Exception {
        BusinessLayer bl = layer();
        assertThrows(IOException.class, () -> bl.extractEXIF("fehlt.jpg"));
        assertThrows(IOException.class, () -> bl.extractIPTC("fehlt.jpg"));
    }
}
