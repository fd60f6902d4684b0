package app.chat.history

class BatCfgStateOwner
