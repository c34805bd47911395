// Stand-in for an outside type known only by its shrunk name re0.Source (what ui.binding.Resolver
// resolves); its package can't be told from that name, and nothing calls its members, so it is a
// bare type.
package re0

interface Source
