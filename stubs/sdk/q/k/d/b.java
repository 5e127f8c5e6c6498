// Stand-in for an ad request SDK that no registry serves, whose names are kept shortened as the
// app imports them: the answer that no ad is available.
package q.k.d;

public final class b {
}
