/*
 * Replacement of the B4A zip wrapper ZipEx (net.lingala.zip4j.unzip.ZipEx), written for this project from its caller
 * (main_2._extract). It hands on to net.lingala.zip4j:zip4j 1.3.3: Initialize names the archive and its password,
 * Extract unpacks every entry into a folder (entries that are not encrypted need no password).
 */
package net.lingala.zip4j.unzip;

import net.lingala.zip4j.core.ZipFile;
import net.lingala.zip4j.exception.ZipException;

public class ZipEx {
    private java.io.File archive;
    private String password;

    public void Initialize(String dir, String fileName, String password) {
        archive = new java.io.File(dir, fileName);
        this.password = password;
    }

    public void Extract(String destDir) throws ZipException {
        ZipFile zip = new ZipFile(archive);
        if (password != null && password.length() > 0 && zip.isEncrypted())
            zip.setPassword(password);
        zip.extractAll(destDir);
    }
}
