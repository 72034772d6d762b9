// Stand-in for FML's init events.
package cpw.mods.fml.common.event

import java.io.File

class FMLPreInitializationEvent(val suggestedConfigurationFile: File)

class FMLPostInitializationEvent
