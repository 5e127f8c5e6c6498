/*
 * Marker interface with no members, bounding the view type a Presenter can take.
 */
package k.a.a.mvp.contract

interface MvpView
