// Stand-in name: a second shrunk name for flows.FlowStates (StateFlow.collectAsState).
package flows

typealias FlowCollection = FlowStates
