/*
 * Fetches the user stored under the email "teste" through the DAO and prints it, as a manual check
 * of that lookup.
 */
package com.wellelix.test;

import com.wellelix.dao.UsuarioDAO;
import com.wellelix.model.Usuario;

import java.sql.SQLException;

public class TestaUsuarioDAO
{
    public static void main (String [ ] args) throws SQLException
    {
        UsuarioDAO usuarioDAO = new UsuarioDAO ( );
        
        Usuario usuario = usuarioDAO.getUsuario ("teste");
        
        System.out.println (usuario.toString());
    }
}
