/*
 * Test helper that runs the forum stub as a separate Java process. The constructor reserves a free
 * port, writes the entries one per line to a temp file and points the JVM's HTTP proxy at that
 * port, so the app's plain-HTTP requests reach the stub whatever host they name. start launches
 * the process and waits until the port accepts connections; stop ends it and deletes the file.
 * awaitLoaded drives the Robolectric main looper until the app's loading dialog closes.
 */
package com.brivotra.app;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;

import com.iapps.convinient.util.DialogUtil;

import java.io.File;
import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;

/** Runs stubs/ForumStub.java on a free port with the given entries; the app's HTTP goes there. */
public class ForumStubServer {
    private final int port;
    private final Path data;
    private Process process;

    public ForumStubServer(String... entries) throws IOException {
        // Binding port 0 lets the system pick a free port; the socket is closed at once so the
        // stub process can bind it.
        try (ServerSocket free = new ServerSocket(0)) {
            port = free.getLocalPort();
        }
        data = Files.createTempFile("forum", ".tsv");
        Files.write(data, Arrays.asList(entries));
        // Set in the constructor rather than in start, so a server that is built but not started
        // still captures requests, which then fail on the closed port; tests use this as a server
        // that is down.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(port));
    }

    public ForumStubServer start() throws Exception {
        String java = System.getProperty("java.home") + "/bin/java";
        // Runs the source file directly with the same JDK as the tests; its output and errors go
        // to target/forum-stub.log.
        process = new ProcessBuilder(java, "stubs/ForumStub.java", String.valueOf(port), data.toString())
                .redirectErrorStream(true).redirectOutput(new File("target/forum-stub.log")).start();
        // Polls every 100 ms for up to 60 s and fails at once if the process has exited.
        for (long end = System.currentTimeMillis() + 60000; ; Thread.sleep(100)) {
            try (Socket probe = new Socket("127.0.0.1", port)) {
                return this;
            } catch (IOException notYet) {
                assertTrue("stub did not start", process.isAlive() && System.currentTimeMillis() < end);
            }
        }
    }

    public void stop() throws Exception {
        if (process != null) {
            // waitFor after destroy so the process is gone before the data file is deleted.
            process.destroy();
            process.waitFor();
        }
        Files.deleteIfExists(data);
    }

    /** Runs the main looper until the activity's loading dialog has closed. */
    public static void awaitLoaded(Activity activity) throws InterruptedException {
        // The same dialog the app holds for this activity, since getDialog returns the existing
        // one for the same context.
        Dialog loading = DialogUtil.getInstance().getDialog(activity);
        for (long end = System.currentTimeMillis() + 20000; loading.isShowing(); Thread.sleep(20)) {
            assertTrue("load did not finish", System.currentTimeMillis() < end);
            // Runs queued main-thread work, such as results posted to the main looper, so the load
            // can finish and close the dialog.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
