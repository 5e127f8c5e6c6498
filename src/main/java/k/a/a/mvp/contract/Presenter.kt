/*
 * Marker interface with no members, generic over the MvpView it works with.
 */
package k.a.a.mvp.contract

interface Presenter<V : MvpView>
