/* Stand-in for the game engine (not rebuilt here): an empty library to load. */
