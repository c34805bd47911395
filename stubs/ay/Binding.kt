// Stand-in for an outside type known only by its shrunk name ay.Binding (what
// ui.activity.ActivityBinder returns for an activity); its package can't be told from that name,
// and nothing calls its members, so it is a bare type.
package ay

interface Binding
