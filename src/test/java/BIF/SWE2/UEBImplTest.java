/*
 * Each test starts from a fresh temporary folder holding one JPEG and one text file, an in-memory
 * H2 database named after that folder, and a synced UEBImpl. The first test checks the reading and
 * rewriting of metadata and the removal of a deleted file on sync. The second adds cameras, a
 * photographer and a second picture. It then checks search filters, presentation models,
 * validation and the ON DELETE SET NULL reference.
 */
package BIF.SWE2;

import BIF.SWE2.interfaces.BusinessLayer;
import BIF.SWE2.models.PictureModelImpl;
import org.junit.jupiter.api.*;
import org.junit.jupiter.api.io.TempDir;

import java.nio.file.*;
import java.sql.DriverManager;
import java.time.LocalDate;
import java.util.List;

import static BIF.SWE2.interfaces.ExposurePrograms.AperturePriority;
import static BIF.SWE2.interfaces.ISORatings.*;
import static org.junit.jupiter.api.Assertions.*;

class UEBImplTest {
    @TempDir
    Path dir;
    UEBImpl ueb;
    BusinessLayer bl;

    @BeforeEach
    void start() throws Exception {
        // Both properties must be set before UEBImpl is built, because the constructors read the
        // folder and the database URL.
        System.setProperty("picture.folder", dir.toString());
        // The folder name makes the database unique per test, and the same URL lets the second
        // test open another connection to it.
        System.setProperty("database.url", "jdbc:h2:mem:" + dir.getFileName());
        // The upper-case extension checks that sync matches extensions in any case; c.txt must be
        // ignored.
        Files.copy(getClass().getResourceAsStream("/test.jpg"), dir.resolve("a.JPEG"));
        Files.writeString(dir.resolve("c.txt"), "");
        ueb = new UEBImpl();
        bl = ueb.getBusinessLayer();
        bl.sync();
    }

    @Test
    void syncReadsAndWritesMetadata() throws Exception {
        var pictures = bl.getPictures();
        var a = pictures.iterator().next();
        var exif = a.getEXIF();
        var iptc = a.getIPTC();
        assertEquals(List.of(1, "Canon", 2.8, 0.004, 400.0, true, AperturePriority, "Wald, Nebel", "Ansel", "CC0", "Morgen", "Nebel im Wald"),
                List.of(pictures.size(), exif.getMake(), exif.getFNumber(), exif.getExposureTime(), exif.getISOValue(), exif.getFlash(),
                        exif.getExposureProgram(), iptc.getKeywords(), iptc.getByLine(), iptc.getCopyrightNotice(), iptc.getHeadline(), iptc.getCaption()));
        // Keywords are split at the comma and trimmed, and the blank headline is not written, so
        // it reads back as null; the EXIF data is untouched by the rewrite.
        iptc.setKeywords("See,Ufer ");
        iptc.setHeadline(" ");
        bl.writeIPTC("a.JPEG", iptc);
        iptc = bl.extractIPTC("a.JPEG");
        assertEquals(List.of("See, Ufer", "Ansel", 400.0), List.of(iptc.getKeywords(), iptc.getByLine(), bl.extractEXIF("a.JPEG").getISOValue()));
        assertNull(iptc.getHeadline());
        // After the file is deleted, sync removes its row and reading the file fails.
        Files.delete(dir.resolve("a.JPEG"));
        bl.sync();
        assertEquals(0, bl.getPictures().size());
        assertThrows(Exception.class, () -> bl.extractEXIF("a.JPEG"));
    }

    @Test
    void picturesSearchViewsAndValidation() throws Exception {
        // The two cameras are inserted directly and expected to get ids 1 and 2; only camera 2 has
        // limits, 200 and 800, and neither has a producer or make.
        DriverManager.getConnection("jdbc:h2:mem:" + dir.getFileName()).createStatement()
                .execute("INSERT INTO cameras (iso_limit_good, iso_limit_acceptable) VALUES (0, 0), (200, 800)");
        var adams = ueb.getEmptyPhotographerModel();
        bl.save(adams);
        var berge = (PictureModelImpl) ueb.getPictureModel("Berge.jpg");
        berge.setPhotographer(adams);
        berge.setCamera(bl.getCamera(2));
        // The first save inserts Berge.jpg as picture 2 after a.JPEG, and the second save updates
        // that row with ISO 300.
        bl.save(berge);
        berge.getEXIF().setISOValue(300);
        bl.save(berge);
        var iptc = ueb.getEmptyIPTCModel();
        iptc.setHeadline("Morgen");
        var exif = ueb.getEmptyEXIFModel();
        exif.setISOValue(300);
        // NEBEL matches a.JPEG regardless of case, the empty search is ignored so only the
        // photographer filters, and headline Morgen and ISO 300 each match one row.
        assertEquals(List.of(1, 1, 1, 1), List.of(bl.getPictures("NEBEL", null, null, null).size(), bl.getPictures("", adams, null, null).size(),
                bl.getPictures(null, null, iptc, null).size(), bl.getPictures(null, null, null, exif).size()));

        var window = ueb.GetMainWindowPresentationModel();
        // Both file names contain e, which gives two results with a.JPEG current.
        window.getSearch().setSearchText("e");
        var list = window.getList();
        var a = window.getCurrentPicture();
        var b = ueb.getPicturePresentationModel(bl.getPicture(2));
        // a has no camera, so its ISO rating is not defined; b's ISO 300 lies between camera 2's
        // limits and rates as acceptable; camera 1 has no pictures.
        assertEquals(List.of(2, "1/2", 1, true, 2, "Morgen", dir.resolve("a.JPEG").toString(), "Zeitautomatik", "Nicht definiert",
                "Berge.jpg", "Akzeptabel", 1, 1, 0, 1), List.of(list.getCount(), list.getCurrentPictureAsString(), list.getNextPictures().size(),
                window.getSearch().getIsActive(), window.getSearch().getResultCount(), a.getDisplayName(), a.getFilePath(),
                a.getEXIF().getExposureProgramResource(), a.getEXIF().getISORatingResource(), b.getDisplayName(), b.getEXIF().getISORatingResource(),
                b.getPhotographer().getNumberOfPictures(), b.getCamera().getNumberOfPictures(),
                ueb.getEmptyCameraListPresentationModel().getCurrentCamera().getNumberOfPictures(), ueb.getEmptyPhotographerListPresentationModel().getList().size()));
        // Only Berge.jpg matches berge.
        window.getSearch().setSearchText("berge");
        assertEquals(2, window.getCurrentPicture().getID());
        var camera = b.getCamera();
        // A purchase date of tomorrow plus the missing producer and make make camera 2 fail all
        // three checks.
        camera.setBoughtOn(LocalDate.now().plusDays(1));
        // With limits 200 and 800, 0 is not defined, 200 is good, 201 and 800 are acceptable, and
        // 801 is noisy.
        assertEquals(List.of(false, "Nachname fehlt\n", "Hersteller fehlt\nModell fehlt\nKaufdatum liegt in der Zukunft\n", NotDefined, Good, Acceptable,
                Acceptable, Noisey), List.of(camera.isValid(), b.getPhotographer().getValidationSummary(), camera.getValidationSummary(),
                camera.translateISORating(0), camera.translateISORating(200), camera.translateISORating(201), camera.translateISORating(800),
                camera.translateISORating(801)));
        // The foreign key sets photographer_id to NULL, so the reloaded picture has no
        // photographer.
        bl.deletePhotographer(adams.getID());
        assertNull(((PictureModelImpl) bl.getPicture(2)).getPhotographer());
    }
}
