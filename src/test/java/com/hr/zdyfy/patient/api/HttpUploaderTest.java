package com.hr.zdyfy.patient.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.hr.zdyfy.patient.im.ImUrlConfig;
import com.hr.zdyfy.patient.util.callback.HttpUploader;
import com.hr.zdyfy.patient.util.callback.ValueCallback;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;

/** Uploads reach the stand-in, also when the screen names another host. */
@RunWith(RobolectricTestRunner.class)
public class HttpUploaderTest {

    private BackendServer backend;
    private File picture;

    @Before
    public void setUp() throws Exception {
        backend = new BackendServer().start(0);
        ImUrlConfig.BASE_URL = backend.baseUrl();
        picture = File.createTempFile("portrait", ".jpg");
        Files.write(picture.toPath(), new byte[]{1, 2, 3});
    }

    @After
    public void tearDown() {
        backend.stop();
        picture.delete();
    }

    @Test
    public void uploadsGoToTheConfiguredServer() throws Exception {
        // A URL of the code: only its path is used.
        JSONObject answer = new JSONObject(HttpUploader.upload(
                "https://upload.example:4433/patient-interface/savePicAction/savePic.action", picture, 2));
        assertEquals("2", answer.getString("resCode"));
        assertTrue(answer.getString("relativePath").endsWith(picture.getName()));

        final List<String> results = new ArrayList<>();
        HttpUploader.upload(picture.getPath(), 1, new ValueCallback<String>() {
            @Override
            public void onResult(String url) {
                results.add(url);
            }
        });
        for (int i = 0; i < 500 && results.isEmpty(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(results.get(0).startsWith(backend.baseUrl() + "files/"));
        assertEquals(2, backend.records("uploads").size());
    }
}
