// Stand-in for an ad request SDK that no registry serves, whose names are kept shortened as the
// app imports them: a failed ad request.
package q.k.k;

public final class e {
}
