package app.video;

/**
 * A downloader the share plugin is given; the one it downloads with is MediaDownloader.
 */
public interface Downloader {
}
