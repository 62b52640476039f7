// Working replacement: Glide's DataSource under its minified name, with the served Glide's constants.
package g.d.a.m;

public enum a {
    LOCAL,
    REMOTE,
    DATA_DISK_CACHE,
    RESOURCE_DISK_CACHE,
    MEMORY_CACHE
}
