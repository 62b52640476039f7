// Working replacement for PRDownloader (not served): NoOpsDbHelper, the database helper that keeps no
// download state.
package com.downloader.database;

public class NoOpsDbHelper {
}
