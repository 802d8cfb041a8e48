package be.weltedex.service.model.response.journey
