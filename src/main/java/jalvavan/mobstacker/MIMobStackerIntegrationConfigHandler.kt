/*
 * Reads the shedding coefficient and the recipe mode from the config.
 */
package jalvavan.mobstacker

import jalvavan.asjlib.extendables.ASJConfigHandler

object MIMobStackerIntegrationConfigHandler : ASJConfigHandler() {

    var coef = 1.0
    var hardCraft = true

    override fun readProperties() {
        // The value is stored as its reciprocal: a configured 2.0 becomes 0.5 here, and the
        // shedding hook undoes this with its divisions.
        coef = 1 / loadProp("botania", "coef", 1.0, false, "Shedding rate coefficient")
        hardCraft = loadProp("general", "hardCraft", hardCraft, true,
                "Set this to false to make improved blocks from farming module intercraftable with their originals")
    }
}
