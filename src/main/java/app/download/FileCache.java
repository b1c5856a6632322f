/*
 * Holds a cache directory and storage collaborators. getFile maps a data source string to a File
 * inside cacheDir using the name generator.
 */
package app.download;

import java.io.File;

import cache.CacheStorage;
import cache.FileNameGenerator;
import app.header.SourceFactory;
import app.sourceinfo.SourceInfoStorage;

public class FileCache {

  public final File cacheDir;
  public final CacheStorage storage;
  public FileNameGenerator fileNameGenerator;
  public final SourceInfoStorage sourceInfoStorage;
  public final SourceFactory sourceFactory;
  public final int pieceSize;

  public FileCache(File cacheDir, FileNameGenerator fileNameGenerator, CacheStorage storage,
      SourceInfoStorage sourceInfoStorage, SourceFactory sourceFactory, int pieceSize) {
    this.cacheDir = cacheDir;
    this.fileNameGenerator = fileNameGenerator;
    this.storage = storage;
    this.sourceInfoStorage = sourceInfoStorage;
    this.sourceFactory = sourceFactory;
    this.pieceSize = pieceSize;
  }

  public File getFile(String dataSource) {
    String name = fileNameGenerator.generate(dataSource);
    // Only builds a path and creates or checks nothing on disk, so callers must test exists
    // themselves.
    return new File(cacheDir, name);
  }

}
