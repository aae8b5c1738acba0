/*
 * Stand-in for MailSender (com.teprinciple:mailsender), which no registry serves. There is no mail server
 * here, so instead of going out over SMTP each mail is written, as the MIME message it would send (attachments
 * included), to a file in the app's files folder: files/outbox/mail-<time>.eml. The server's password is not
 * written.
 */
package com.teprinciple.mailsender;

import android.content.Context;
import android.util.Base64;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class MailSender {
    private static final MailSender instance = new MailSender();

    public static MailSender getInstance() {
        return instance;
    }

    /** Writes the mail in the background, as sending would. */
    public void sendMail(Mail mail) {
        final File outbox = new File(appContext().getFilesDir(), "outbox");
        new Thread(() -> {
            try {
                write(mail, outbox);
            } catch (IOException ignored) {
                // like a failed send: the caller doesn't wait for the result
            }
        }, "mail-sender").start();
    }

    /** The file the mail was written to. */
    static File write(Mail mail, File outbox) throws IOException {
        outbox.mkdirs();
        File file = new File(outbox, "mail-" + System.currentTimeMillis() + "-" + System.nanoTime() % 1000 + ".eml");
        String boundary = "part-" + Long.toHexString(System.nanoTime());
        StringBuilder head = new StringBuilder()
                .append("From: ").append(mail.getFromAddress()).append("\r\n")
                .append("To: ").append(String.join(", ", mail.getToAddress())).append("\r\n")
                .append("Subject: ").append(mail.getSubject()).append("\r\n")
                .append("Date: ").append(new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss Z", Locale.US).format(new Date())).append("\r\n")
                .append("X-Mail-Server: ").append(mail.getMailServerHost()).append(':').append(mail.getMailServerPort()).append("\r\n")
                .append("MIME-Version: 1.0\r\n")
                .append("Content-Type: multipart/mixed; boundary=\"").append(boundary).append("\"\r\n\r\n")
                .append("--").append(boundary).append("\r\n")
                .append("Content-Type: text/plain; charset=UTF-8\r\n\r\n")
                .append(mail.getContent()).append("\r\n");
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(head.toString().getBytes(StandardCharsets.UTF_8));
            for (File attach : mail.getAttachFiles()) {
                if (attach == null || !attach.isFile()) continue;
                String part = "--" + boundary + "\r\n"
                        + "Content-Type: application/octet-stream; name=\"" + attach.getName() + "\"\r\n"
                        + "Content-Disposition: attachment; filename=\"" + attach.getName() + "\"\r\n"
                        + "Content-Transfer-Encoding: base64\r\n\r\n"
                        + Base64.encodeToString(Files.readAllBytes(attach.toPath()), Base64.DEFAULT) + "\r\n";
                out.write(part.getBytes(StandardCharsets.UTF_8));
            }
            out.write(("--" + boundary + "--\r\n").getBytes(StandardCharsets.UTF_8));
        }
        return file;
    }

    /** The application, as the framework knows it (the library's API takes no Context). */
    private static Context appContext() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no application to write the mail into", e);
        }
    }
}
