// Stand-in for Minecraft's connection.
package net.minecraft.network

class NetworkManager
