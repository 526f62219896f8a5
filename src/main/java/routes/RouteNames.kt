// routes.ArgSetup, ArgOptions and ArgDefaults are the graph's navArgument and transition lambdas
// (app.navigation2's NavArgumentConfigurer, NavComposableBuilder, NavGraphBuilderAction).
package routes

typealias ArgSetup = app.navigation2.NavArgumentConfigurer
typealias ArgOptions = app.navigation2.NavComposableBuilder
typealias ArgDefaults = app.navigation2.NavGraphBuilderAction
typealias ViewModelRouteContent = app.navigation2.NavComposables
typealias FeatureRouteContent = app.navigation2.NavRoutes
