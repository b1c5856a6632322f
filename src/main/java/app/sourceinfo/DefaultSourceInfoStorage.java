package app.sourceinfo;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import app.download.SeasonAdapter;

/**
 * In-memory storage: create() gives a new one, getInstance() the one shared by the process.
 */
public class DefaultSourceInfoStorage implements SourceInfoStorage {
    private static volatile DefaultSourceInfoStorage instance;

    private final Map<String, SeasonAdapter> infos = new ConcurrentHashMap<>();

    public static DefaultSourceInfoStorage create() {
        return new DefaultSourceInfoStorage();
    }

    public static DefaultSourceInfoStorage getInstance() {
        if (instance == null) {
            synchronized (DefaultSourceInfoStorage.class) {
                if (instance == null) {
                    instance = new DefaultSourceInfoStorage();
                }
            }
        }
        return instance;
    }

    @Override
    public SeasonAdapter get(String url) {
        return infos.get(url);
    }

    @Override
    public void put(String url, SeasonAdapter sourceInfo) {
        infos.put(url, sourceInfo);
    }
}
