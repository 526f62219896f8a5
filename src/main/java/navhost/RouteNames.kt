// navhost.RouteGraphBuilder and navhost.RouteController stand for androidx.navigation's NavGraphBuilder and NavHostController.
package navhost

typealias RouteGraphBuilder = androidx.navigation.NavGraphBuilder
typealias RouteController = androidx.navigation.NavHostController
