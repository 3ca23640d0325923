package f.a.l0;

/** Stand-in for the store's (Realm's) object proxy: a stored object that the store subclassed. */
public interface n {
}
