package f.a.l0;

/** Stand-in for the store's (Realm's) row, handed to a mediator that makes an object. */
public interface p {
}
