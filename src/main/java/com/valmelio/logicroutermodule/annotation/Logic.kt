package com.valmelio.logicroutermodule.annotation

/**
 * Names a logic class under its alias; LogicRoutersApt.map() lists every class so named.
 */
@Target(AnnotationTarget.CLASS)
annotation class Logic(val value: String)
